package app.service;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

import messaging.CallbackHandler;

import com.google.android.gms.common.stats.ConnectionTracker;

/**
 * Shares one ConnectionState per ConnectionKey among every ServiceConnection that binds with that
 * key.
 */
public final class ConnectionSupervisor extends ConnectionManager
{

    public final long bindTimeoutMs;
    public final Context context;
    public final ConnectionTracker connectionTracker;

    /**
     * Every access to connections is synchronized on the map itself.
     */
    @GuardedBy("connections")
    public final HashMap<ConnectionKey, ConnectionState> connections = new HashMap<>();

    public volatile CallbackHandler handler;
    public final long disconnectTimeoutMs;

    @Override
    public final boolean bind(ConnectionKey connectionkey, ServiceConnection serviceconnection, String s, Executor executor)
    {
        synchronized (connections)
        {
            // The first bind for a key creates the state, registers its connection and connects
            // before the map entry is added.
            ConnectionState connectionstate = connections.get(connectionkey);
            if (connectionstate == null)
            {
                connectionstate = new ConnectionState(this, connectionkey);
                connectionstate.serviceConnections.put(serviceconnection, serviceconnection);
                connectionstate.connect(s, executor);
                connections.put(connectionkey, connectionstate);
            } else
            {
                // A new bind cancels a pending what-0 drop of this key, which keeps the shared
                // connection alive.
                handler.removeMessages(0, connectionkey);
                if (connectionstate.serviceConnections.containsKey(serviceconnection))
                {
                    String config = connectionkey.toString();
                    String message = new StringBuilder(config.length() + 81).append("Trying to bind a GmsServiceConnection that was already connected before.  config=").append(config).toString();
                    // Binding the same ServiceConnection twice to one key is an error, not a
                    // no-op.
                    throw new IllegalStateException(message);
                }
                connectionstate.serviceConnections.put(serviceconnection, serviceconnection);
                switch (connectionstate.state)
                {
                // State 1 means already connected, so the new listener is called at once with the
                // stored component and binder.
                case 1:
                    serviceconnection.onServiceConnected(connectionstate.componentName, connectionstate.mBinder);
                    break;

                // State 2 means unbound, so it connects again.
                case 2:
                    connectionstate.connect(s, executor);
                    break;

                default:
                    break;
                }
            }
            // The result is whether the shared state is bound now, not whether this call bound it.
            return connectionstate.bound;
        }
    }

    public ConnectionSupervisor(Context context1, Looper looper)
    {
        SupervisorCallback supervisorcallback = new SupervisorCallback(this);
        // The application context is kept so the supervisor does not hold on to a shorter-lived
        // context.
        context = context1.getApplicationContext();
        handler = new CallbackHandler(looper, supervisorcallback);
        connectionTracker = ConnectionTracker.getInstance();
        bindTimeoutMs = 5000L;
        // 0x493e0 is 300000 ms, which is five minutes.
        disconnectTimeoutMs = 0x493e0L;
    }
}
