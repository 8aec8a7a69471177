package inappreview;

import android.content.Context;
import android.content.Intent;

import o4.n_2;

public final class InAppReviewClient {

    public static final o4.e_2 logger = new o4.e_2("ReviewService");
    public final n_2<o4.b_2> serviceConnector;
    public final String packageName;

    public InAppReviewClient(Context context) {
        packageName = context.getPackageName();
        // The bind intent is pinned to a single package, so only that store app can answer. The
        // service class name is passed to the connector separately.
        Intent intent = new Intent("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE").setPackage("com.android.vending");
        serviceConnector = new n_2<>(
                context,
                logger,
                "com.google.android.finsky.inappreviewservice.InAppReviewService",
                intent,
                ReviewServiceAdapter.instance
        );
    }
}
