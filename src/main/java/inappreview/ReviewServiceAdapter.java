package inappreview;

import android.os.IBinder;
import android.os.IInterface;

import java.util.concurrent.ConcurrentSkipListMap;

import o4.k_2;
import o4.m0_2;

import v4.r_2;

public final class ReviewServiceAdapter implements k_2, r_2 {
    public static final ReviewServiceAdapter instance = new ReviewServiceAdapter();

    @Override
    public Object b(IBinder iBinder) {
        // value is not used
        int stubField = o4.a_2.b;
        o4.b_2 service;
        if (iBinder == null) {
            service = null;
        } else {
            // A binder from the same process gives its local interface directly. Otherwise calls
            // go through an m0_2 wrapper. A null binder yields null.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
            if (queryLocalInterface instanceof o4.b_2) {
                service = (o4.b_2) queryLocalInterface;
            } else {
                service = new m0_2(iBinder);
            }
        }
        return service;
    }

    @Override
    public Object e() {
        // Each call returns a new, empty map.
        return new ConcurrentSkipListMap<>();
    }
}
