/*
 * Pairs a review client with a main-looper handler, which receives review results.
 */
package inappreview;

import android.os.Handler;
import android.os.Looper;

public final class ReviewManager {
    public final InAppReviewClient reviewService;
    public final Handler handler;

    public ReviewManager(InAppReviewClient reviewService) {
        this.handler = new Handler(Looper.getMainLooper());
        this.reviewService = reviewService;
    }
}
