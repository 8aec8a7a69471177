package inappreview;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public final class ReviewResultReceiver extends ResultReceiver {
    public final v0.c_2 callback;

    public ReviewResultReceiver(Handler handler, v0.c_2 callback) {
        super(handler);
        this.callback = callback;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle bundle) {
        // The result code and bundle are ignored, and the callback always gets null.
        this.callback.e(null);
    }
}
