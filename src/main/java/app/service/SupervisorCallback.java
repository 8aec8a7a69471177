/*
 * Handles the handler messages for ConnectionSupervisor, with the ConnectionKey carried in
 * message.obj. Message 0 unbinds and forgets a state that has no callers left. Message 1 treats a
 * state still in state 3 as timed out and reports it as disconnected. Both cases hold the
 * connections lock, so they cannot interleave with bind.
 */
package app.service;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;


public final class SupervisorCallback implements Handler.Callback
{

    public final ConnectionSupervisor owner;

    @Override
    public final boolean handleMessage(Message message)
    {
        switch (message.what)
        {
        case 0:
            synchronized (owner.connections)
            {
                ConnectionKey connectionKey = (ConnectionKey)message.obj;
                ConnectionState connectionState = owner.connections.get(connectionKey);
                // If any caller is still registered, the state is kept. The map entry is removed
                // only when none remain.
                if (connectionState != null && connectionState.serviceConnections.isEmpty())
                {
                    if (connectionState.bound)
                    {
                        // Unbinding also cancels any pending timeout message for this key.
                        connectionState.owner.handler.removeMessages(1, connectionState.key);
                        ConnectionSupervisor supervisor = connectionState.owner;
                        supervisor.connectionTracker.unbindService(supervisor.context, connectionState);
                        connectionState.bound = false;
                        connectionState.state = 2;
                    }
                    owner.connections.remove(connectionKey);
                }
            }
            break;

        case 1:
            synchronized (owner.connections)
            {
                ConnectionKey connectionKey = (ConnectionKey)message.obj;
                ConnectionState connectionState = owner.connections.get(connectionKey);
                // Only a state still in state 3 when this message arrives is handled; any other
                // state is left alone.
                if (connectionState != null && connectionState.state == 3)
                {
                    String key = String.valueOf(connectionKey);
                    Log.e("GmsClientSupervisor", (new StringBuilder(key.length() + 47)).append("Timeout waiting for ServiceConnection callback ").append(key).toString(), new Exception());
                    ComponentName componentName = connectionState.componentName;
                    // Without a component name, a placeholder built from the key's package name
                    // and class "unknown" is used. checkNotEmpty throws if that package name is
                    // null or empty.
                    if (componentName == null)
                    {
                        String packageName = connectionKey.packageName;
                        Preconditions.checkNotEmpty(packageName);
                        componentName = new ComponentName(packageName, "unknown");
                    }
                    connectionState.onServiceDisconnected(componentName);
                }
            }
            break;

        default:
            // Returning false for other codes lets the Handler process the message itself.
            return false;
        }
        return true;
    }

    public SupervisorCallback(ConnectionSupervisor owner)
    {
        this.owner = owner;
    }
}
