package o4;

import android.os.RemoteException;
import android.util.Log;

import app.completion.TaskCompletion;
import inappreview.InAppReviewClient;
import inappreview.RequestInstallCallback;

/**
 * Remote task run by the client's service connector: asks the bound review service for review
 * info. The answer completes callbackSource; a failed call or bind fails source.
 */
public final class ReviewInfoRequest implements Runnable {

    public final InAppReviewClient client;
    public final TaskCompletion source;
    public final TaskCompletion callbackSource;

    /** kind 1 is the review info request, the only one. */
    public ReviewInfoRequest(InAppReviewClient client, TaskCompletion source, TaskCompletion callbackSource, int kind) {
        this.client = client;
        this.source = source;
        this.callbackSource = callbackSource;
    }

    @Override
    public final void run() {
        try {
            // Runs only once service is set: either straight from runTask or from
            // onServiceConnected, both holding the connector's lock.
            client.serviceConnector.service.requestInAppReview(client.packageName, new RequestInstallCallback(client, callbackSource));
        } catch (RemoteException e) {
            InAppReviewClient.logger.log(Log.ERROR, "error requesting in-app review for %s", client.packageName);
            // Only a RemoteException is caught and reported through source; any other exception
            // goes on to the caller.
            source.fail(e);
        }
    }
}
