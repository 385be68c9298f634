/*
 * Tests that ProviderManager returns a provider set by the caller, or its default, and that
 * Provider.load picks the first name it can create as a Provider.
 */
package org.evsarix;

import static org.junit.Assert.*;

import org.junit.Test;

public class ProviderManagerTest
{
    /**
     * Public and static with an implicit no-argument constructor, so load can create it by name.
     */
    public static class OwnProvider extends Provider
        {
        }

    @Test
    public void givesTheSetProviderElseTheDefault()
        {
        Provider defaultProvider = ProviderManager.getProvider();
        assertSame(Provider.class, defaultProvider.getClass());
        Provider own = new OwnProvider();
        ProviderManager.setProvider(own);
        assertSame(own, ProviderManager.getProvider());
        ProviderManager.setProvider(null);
        // Setting null brings back the very default object returned before.
        assertSame(defaultProvider, ProviderManager.getProvider());
        }

    @Test
    public void loadGivesTheFirstNamedProviderThatLoads()
        {
        // The first name fails to load. String loads but asSubclass rejects it. Both failures are
        // caught, so OwnProvider is chosen.
        Provider loaded = Provider.load(new String[] {
                "no.such.Provider", "java.lang.String", OwnProvider.class.getName() });
        assertSame(OwnProvider.class, loaded.getClass());
        }
    }
