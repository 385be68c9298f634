package org.evsarix;

/**
 * Maintains a set of providers and allows them to be managed.
 */

public class ProviderManager
{
    private static ProviderManager instance;
    private static Provider defaultProvider;

    private static String providerNames[] = {
                                                "".intern(),
                                                "".intern()
                                            };

    /** Sets the Provider to be used, or null to set the default
     * Provider.
     * @param provider the provider to be used.
     */
    public static void setProvider(Provider provider)
    {
        if (provider == null)
        {
            if (defaultProvider == null)
            {
                loadDefaultProvider();
            }
            instance = new ProviderManager(defaultProvider);
        }
        else
        {
            instance = new ProviderManager(provider);
        }
    }

    /** Returns the provider currently in use.
     * @return the current Provider
     */
    public static Provider getProvider()
    {
        if (instance == null)
        {
            setProvider(null);
        }
        return instance.currentProvider();
    }

    private static void loadDefaultProvider()
    {
        defaultProvider = Provider.load(providerNames);
    }


    private Provider provider;

    private ProviderManager(Provider provider)
    {
        if (provider != null)
        {
            this.provider = provider;
        }
        else
        {
            this.provider = defaultProvider;
        }
    }

    /** Returns the currently active provider.
     * @return the currently active provider.
     */
    public Provider currentProvider()
    {
        return provider;
    }

}
