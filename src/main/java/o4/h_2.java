package o4;

import android.os.RemoteException;

import inappreview.InAppReviewClient;
import inappreview.RequestInstallCallback;

/**
 * Remote task run by the client's service connector: asks the bound review service for review
 * info. The answer completes callbackSource; a failed call or bind fails source.
 */
public final class h_2 implements Runnable {

    public final InAppReviewClient a;
    public final v0.c_2 b;
    public final v0.c_2 c;

    /** kind 1 is the review info request, the only one. */
    public h_2(InAppReviewClient client, v0.c_2 source, v0.c_2 callbackSource, int kind) {
        this.a = client;
        this.b = source;
        this.c = callbackSource;
    }

    @Override
    public final void run() {
        try {
            a.serviceConnector.h.c(a.packageName, new RequestInstallCallback(a, c));
        } catch (RemoteException e) {
            InAppReviewClient.logger.a(6, "error requesting in-app review for %s", a.packageName);
            b.fail(e);
        }
    }
}
