package app.service;

/**
 * Holds only ConnectionListener and declares no members of its own.
 */
public abstract class BaseClient
{

    /**
     * Listens to a client's connection.
     */
    public interface ConnectionListener
    {
    }
}
