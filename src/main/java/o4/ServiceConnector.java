/*
 * Binds lazily to a service and runs queued review requests against it. runTask runs a request at
 * once when service is set; otherwise it queues the request and starts at most one bind.
 * onServiceConnected converts the binder through the adapter and then drains the queue. All three
 * entry points are synchronized on the connector, so the queue, binding and service always change
 * together.
 */
package o4;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Service connector: binds with the given intent on the first task, runs the tasks queued until
 * then once connected (later ones at once), and fails the queued tasks when binding fails.
 */
public final class ServiceConnector<T> implements ServiceConnection {

    public final Context context;
    public final Logger logger;
    public final String serviceName;
    public final Intent intent;
    public final BinderAdapter adapter;
    public final List<ReviewInfoRequest> pendingTasks = new ArrayList<>();
    /**
     * True while a bind is outstanding or a disconnected binding still stands; it stops runTask
     * from calling bindService again.
     */
    public boolean binding;
    /**
     * Null until connected and again after a disconnect; ReviewInfoRequest reads it directly when
     * run.
     */
    public T service;

    public ServiceConnector(Context context, Logger logger, String serviceName, Intent intent, BinderAdapter adapter) {
        this.context = context;
        this.logger = logger;
        this.serviceName = serviceName;
        this.intent = intent;
        this.adapter = adapter;
    }

    public final synchronized void runTask(ReviewInfoRequest task) {
        // A connected service runs the task right away on the caller's thread, still holding this
        // lock.
        if (service != null) {
            task.run();
            return;
        }
        pendingTasks.add(task);
        if (binding) {
            return;
        }
        logger.log(Log.INFO, "Initiate binding to %s", serviceName);
        // If bindService returns false, no connection will arrive, so binding stays false and the
        // next runTask tries again.
        binding = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
        if (!binding) {
            logger.log(Log.ERROR, "Failed to bind to %s", serviceName);
            // Every queued task fails through its source, including ones queued before this call.
            for (ReviewInfoRequest queued : pendingTasks) {
                queued.source.fail(new RemoteException("Failed to bind to the service."));
            }
            pendingTasks.clear();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final synchronized void onServiceConnected(ComponentName name, IBinder binder) {
        logger.log(Log.INFO, "ServiceConnectionImpl.onServiceConnected(%s)", name);
        // Unchecked cast: T must match what the adapter returns.
        service = (T) adapter.asInterface(binder);
        binding = false;
        for (ReviewInfoRequest queued : pendingTasks) {
            queued.run();
        }
        pendingTasks.clear();
    }

    @Override
    public final synchronized void onServiceDisconnected(ComponentName name) {
        logger.log(Log.INFO, "ServiceConnectionImpl.onServiceDisconnected(%s)", name);
        // the binding stays: the system connects again when the service is back
        service = null;
        // Left true so runTask only queues until onServiceConnected fires again.
        binding = true;
    }
}
