package app.service;

import java.util.Objects;

/**
 * Names a service to bind: its action in a package. Equal keys share one ConnectionState.
 */
public final class ConnectionKey
{

    public final String action;
    public final String packageName;

    public ConnectionKey(String action, String packageName)
    {
        this.action = action;
        this.packageName = packageName;
    }

    @Override
    public boolean equals(Object o)
    {
        // Either field may be null; Objects.equals counts two nulls as equal.
        return o instanceof ConnectionKey && Objects.equals(action, ((ConnectionKey) o).action)
                && Objects.equals(packageName, ((ConnectionKey) o).packageName);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(action, packageName);
    }

    @Override
    public String toString()
    {
        // Only the action is printed, so keys that differ by package look identical here.
        return action;
    }
}
