/*
 * Binder object the review service calls back into. The constructor registers the descriptor;
 * onTransact accepts only the first call code, checks the token and hands the read Bundle to the
 * subclass.
 */
package o4;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback binder the review service answers through: one transaction carrying a Bundle, handed to
 * onGetLaunchReviewFlowInfo.
 */
public abstract class ReviewServiceCallback extends Binder {

    public static final String DESCRIPTOR = "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback";

    public ReviewServiceCallback() {
        // With a null owner, queryLocalInterface finds no local object, so calls arrive as
        // transactions.
        attachInterface(null, DESCRIPTOR);
    }

    public abstract void onGetLaunchReviewFlowInfo(Bundle bundle);

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != FIRST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        // Throws SecurityException if the caller wrote a different interface token.
        data.enforceInterface(DESCRIPTOR);
        // Read with this class's loader so parcelable values inside the Bundle can be resolved.
        onGetLaunchReviewFlowInfo(data.readBundle(getClass().getClassLoader()));
        return true;
    }
}
