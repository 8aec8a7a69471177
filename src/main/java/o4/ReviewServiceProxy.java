/*
 * Client side of the review service over a raw IBinder. requestInAppReview writes the token,
 * package name and callback binder in that order and sends them one-way.
 */
package o4;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Binder proxy of the review service: one one-way transaction (package name, callback binder). */
public final class ReviewServiceProxy implements ReviewService {

    public final IBinder remote;

    public ReviewServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void requestInAppReview(String packageName, ReviewServiceCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(packageName);
            data.writeStrongBinder(callback);
            // One-way, so there's no reply parcel and transact doesn't wait; the answer comes
            // later through the callback's own transaction.
            remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // In finally so the pooled parcel is returned even when transact throws.
            data.recycle();
        }
    }
}
