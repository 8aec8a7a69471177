package app.service;

import android.content.ServiceConnection;

import java.util.concurrent.Executor;

/**
 * Binds service connections by key and unbinds them again.
 */
public abstract class ConnectionManager
{

    public abstract boolean bind(ConnectionKey key, ServiceConnection connection, String tag, Executor executor);

    /**
     * Removes the connection from its key; when none is left, the what-0 message drops the key
     * after disconnectTimeoutMs unless a bind comes first.
     */
    public final void unbind(ConnectionKey key, ServiceConnection connection)
    {
        // Every subclass must be a ConnectionSupervisor, or this cast throws ClassCastException.
        ConnectionSupervisor supervisor = (ConnectionSupervisor) this;
        synchronized (supervisor.connections)
        {
            ConnectionState state = supervisor.connections.get(key);
            // The delayed drop is queued only when this removal empties the key; unknown keys or
            // connections change nothing.
            if (state != null && state.serviceConnections.remove(connection) != null && state.serviceConnections.isEmpty())
            {
                supervisor.handler.sendMessageDelayed(supervisor.handler.obtainMessage(0, key), supervisor.disconnectTimeoutMs);
            }
        }
    }
}
