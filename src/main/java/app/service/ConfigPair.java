/*
 * Immutable pairing of a name with a boolean result, both fixed at construction.
 */
package app.service;

public final class ConfigPair
{

    public final String name;
    public final boolean result;

    public ConfigPair(String name, boolean result)
    {
        this.name = name;
        this.result = result;
    }
}
