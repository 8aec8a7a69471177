package o4;

import android.os.IInterface;
import android.os.RemoteException;

/** The store's review service: asks for review info for a package, answered through the callback. */
public interface ReviewService extends IInterface {

    /**
     * Written as the interface token of each request, so it must match the remote side's name
     * exactly.
     */
    String DESCRIPTOR = "com.google.android.play.core.inappreview.protocol.IInAppReviewService";

    /**
     * One-way: returns before the service answers.
     */
    void requestInAppReview(String packageName, ReviewServiceCallback callback) throws RemoteException;
}
