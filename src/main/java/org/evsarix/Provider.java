package org.evsarix;

/**
 * A provider; callers hand their own subclass to ProviderManager.
 */
public class Provider
{
    /**
     * Returns an instance of the first named class that can be created
     * and is a Provider, else a plain Provider.
     * @param names the class names to try, in order.
     * @return the loaded Provider.
     */
    public static Provider load(String[] names)
        {
        for (int i = 0; i < names.length; i++)
            {
            try
                {
                return Class.forName(names[i]).asSubclass(Provider.class)
                        .getDeclaredConstructor().newInstance();
                }
            catch (Exception e)
                {
                // Try the next name
                }
            }
        return new Provider();
        }
    }
