package o4;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * Service connector: binds with the given intent on the first task, runs the tasks queued until
 * then once connected (later ones at once), and fails the queued tasks when binding fails.
 */
public final class n_2<T> implements ServiceConnection {

    public final Context a;
    public final e_2 b;
    public final String c;
    public final Intent d;
    public final k_2 e;
    public final List<h_2> f = new ArrayList<>();
    public boolean g;
    public T h;

    public n_2(Context context, e_2 logger, String serviceName, Intent intent, k_2 adapter) {
        this.a = context;
        this.b = logger;
        this.c = serviceName;
        this.d = intent;
        this.e = adapter;
    }

    public final synchronized void b(h_2 task) {
        if (h != null) {
            task.run();
            return;
        }
        f.add(task);
        if (g) {
            return;
        }
        b.a(4, "Initiate binding to %s", c);
        g = a.bindService(d, this, Context.BIND_AUTO_CREATE);
        if (!g) {
            b.a(6, "Failed to bind to %s", c);
            for (h_2 queued : f) {
                queued.b.fail(new RemoteException("Failed to bind to the service."));
            }
            f.clear();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final synchronized void onServiceConnected(ComponentName name, IBinder service) {
        b.a(4, "ServiceConnectionImpl.onServiceConnected(%s)", name);
        h = (T) e.b(service);
        g = false;
        for (h_2 queued : f) {
            queued.run();
        }
        f.clear();
    }

    @Override
    public final synchronized void onServiceDisconnected(ComponentName name) {
        b.a(4, "ServiceConnectionImpl.onServiceDisconnected(%s)", name);
        // the binding stays: the system connects again when the service is back
        h = null;
        g = true;
    }
}
