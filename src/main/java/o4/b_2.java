package o4;

import android.os.IInterface;
import android.os.RemoteException;

/** The store's review service: asks for review info for a package, answered through the callback. */
public interface b_2 extends IInterface {

    String DESCRIPTOR = "com.google.android.play.core.inappreview.protocol.IInAppReviewService";

    void c(String packageName, c_2 callback) throws RemoteException;
}
