package o4;

import android.os.IBinder;

/** Turns a bound service's binder into its interface. */
public interface BinderAdapter {
    /**
     * Takes the binder from onServiceConnected; ServiceConnector casts the result to its service
     * type.
     */
    Object asInterface(IBinder iBinder);
}
