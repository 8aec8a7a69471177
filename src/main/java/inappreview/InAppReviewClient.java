/*
 * Builds the service connector used to reach the in-app review service for this app's package,
 * with ReviewServiceAdapter turning the bound binder into a ReviewService.
 */
package inappreview;

import android.content.Context;
import android.content.Intent;

import o4.Logger;
import o4.ReviewService;
import o4.ServiceConnector;

public final class InAppReviewClient {

    public static final Logger logger = new Logger("ReviewService");
    public final ServiceConnector<ReviewService> serviceConnector;
    public final String packageName;

    public InAppReviewClient(Context context) {
        packageName = context.getPackageName();
        // The bind intent is limited to one package, so only that app's service can take it.
        Intent intent = new Intent("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE").setPackage("com.android.vending");
        serviceConnector = new ServiceConnector<>(
                context,
                logger,
                "com.google.android.finsky.inappreviewservice.InAppReviewService",
                intent,
                ReviewServiceAdapter.instance
        );
    }
}
