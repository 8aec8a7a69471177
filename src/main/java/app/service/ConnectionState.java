package app.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * The one binding of a key, shared by every ServiceConnection bound with it: state 1 connected,
 * 2 unbound, 3 connecting. Used under owner.connections.
 */
public final class ConnectionState implements ServiceConnection
{

    public final HashMap<ServiceConnection, ServiceConnection> serviceConnections = new HashMap<>();
    /**
     * Starts unbound until connect runs.
     */
    public int state = 2;
    public boolean bound;
    public IBinder mBinder;
    public ComponentName componentName;
    public final ConnectionSupervisor owner;
    public final ConnectionKey key;

    public ConnectionState(ConnectionSupervisor owner, ConnectionKey key)
    {
        this.owner = owner;
        this.key = key;
    }

    /**
     * Binds the key's service; while connecting, a what-1 message after bindTimeoutMs reports a
     * missing callback.
     */
    public final void connect(String tag, Executor executor)
    {
        // Set before binding so a failed bind can drop back to 2 below.
        state = 3;
        // zza is the tracker's bind with a tag and an executor for the callbacks.
        bound = owner.connectionTracker.zza(owner.context, tag, new Intent(key.action).setPackage(key.packageName),
                this, Context.BIND_AUTO_CREATE, executor);
        if (bound)
        {
            // Keyed by key, so removeMessages in either callback cancels only this key's timeout.
            owner.handler.sendMessageDelayed(owner.handler.obtainMessage(1, key), owner.bindTimeoutMs);
        } else
        {
            // A failed bind goes back to unbound and is still released through the tracker.
            state = 2;
            owner.connectionTracker.unbindService(owner.context, this);
        }
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder)
    {
        synchronized (owner.connections)
        {
            owner.handler.removeMessages(1, key);
            mBinder = binder;
            componentName = name;
            // Every connection sharing the key gets the same name and binder, under the
            // connections lock.
            for (ServiceConnection connection : serviceConnections.values())
            {
                connection.onServiceConnected(name, binder);
            }
            // Connected only after all shared connections have been told.
            state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name)
    {
        synchronized (owner.connections)
        {
            owner.handler.removeMessages(1, key);
            mBinder = null;
            componentName = name;
            for (ServiceConnection connection : serviceConnections.values())
            {
                connection.onServiceDisconnected(name);
            }
            state = 2;
        }
    }
}
