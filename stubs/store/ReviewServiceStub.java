package store;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * STAND-IN for the store's in-app review service (com.android.vending's InAppReviewService), which
 * is an outside program. It answers each review info request, through the caller's callback binder,
 * with a confirmation PendingIntent for the requesting package. install(context) makes Robolectric
 * hand this binder to bindService for the review service's intent.
 */
public final class ReviewServiceStub extends Binder {

    public static final String ACTION = "com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE";
    public static final String REVIEW_ACTION = "com.google.android.finsky.REVIEW_CONFIRMATION";
    private final Context context;

    public ReviewServiceStub(Context context) {
        this.context = context;
    }

    /** Binds this stand-in for the review service's intent in the running Robolectric application. */
    public static void install(Context context) {
        Application app = (Application) context.getApplicationContext();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(ACTION).setPackage("com.android.vending"),
                new ComponentName("com.android.vending", "com.google.android.finsky.inappreviewservice.InAppReviewService"),
                new ReviewServiceStub(app));
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != FIRST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
        String packageName = data.readString();
        IBinder callback = data.readStrongBinder();
        Intent confirmation = new Intent(REVIEW_ACTION).putExtra("package_name", packageName);
        Bundle answer = new Bundle();
        answer.putParcelable("confirmation_intent",
                PendingIntent.getActivity(context, 0, confirmation, PendingIntent.FLAG_IMMUTABLE));
        Parcel out = Parcel.obtain();
        try {
            out.writeInterfaceToken("com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
            out.writeBundle(answer);
            callback.transact(FIRST_CALL_TRANSACTION, out, null, FLAG_ONEWAY);
        } finally {
            out.recycle();
        }
        return true;
    }
}
