package app.service;

/**
 * A request that is carried out by launch().
 */
public abstract class ConnectionRequest
{

    /**
     * Subclasses carry out the whole request in this call.
     */
    public abstract void launch();
}
