package api;

/**
 * Holds a client for a ClientListener.
 */
public interface ClientHolder
{
}
