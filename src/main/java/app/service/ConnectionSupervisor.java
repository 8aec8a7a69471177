/*
 * Shares one service binding per ConnectionKey among any number of ServiceConnection callers. bind
 * either creates and connects a new ConnectionState or joins an existing one. It does this while
 * holding the lock on the connections map, which SupervisorCallback also takes. Handler messages
 * carrying the key drive the later unbind and timeout steps in SupervisorCallback.
 */
package app.service;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

import messaging.CallbackHandler;

import com.google.android.gms.common.stats.ConnectionTracker;

public final class ConnectionSupervisor extends ConnectionManager
{

    public final long bindTimeoutMs;
    public final Context context;
    public final ConnectionTracker connectionTracker;

    @GuardedBy("connections")
    public final HashMap<ConnectionKey, ConnectionState> connections = new HashMap<>();

    public volatile CallbackHandler handler;
    public final long disconnectTimeoutMs;

    @Override
    public final boolean bind(ConnectionKey key, ServiceConnection connection, String tag, Executor executor)
    {
        synchronized (connections)
        {
            ConnectionState connectionState = connections.get(key);
            if (connectionState == null)
            {
                connectionState = new ConnectionState(this, key);
                connectionState.serviceConnections.put(connection, connection);
                connectionState.connect(tag, executor);
                connections.put(key, connectionState);
            } else
            {
                // Cancels any pending message 0 for this key, which would otherwise unbind and
                // drop this state once it had no callers left.
                handler.removeMessages(0, key);
                if (connectionState.serviceConnections.containsKey(connection))
                {
                    String config = key.toString();
                    String message = new StringBuilder(config.length() + 81).append("Trying to bind a GmsServiceConnection that was already connected before.  config=").append(config).toString();
                    throw new IllegalStateException(message);
                }
                connectionState.serviceConnections.put(connection, connection);
                switch (connectionState.state)
                {
                // In state 1 the new caller is told at once, using the stored component name and
                // binder.
                case 1:
                    connection.onServiceConnected(connectionState.componentName, connectionState.mBinder);
                    break;

                // State 2 is the value SupervisorCallback sets on unbind; here it starts a fresh
                // connect.
                case 2:
                    connectionState.connect(tag, executor);
                    break;

                default:
                    break;
                }
            }
            // Reports whether the shared state is bound, not whether this caller was newly added.
            return connectionState.bound;
        }
    }

    public ConnectionSupervisor(Context context, Looper looper)
    {
        this.context = context.getApplicationContext();
        handler = new CallbackHandler(looper, new SupervisorCallback(this));
        connectionTracker = ConnectionTracker.getInstance();
        // 0x493e0 below is 300000 ms, which is five minutes.
        bindTimeoutMs = 5000L;
        disconnectTimeoutMs = 0x493e0L;
    }
}
