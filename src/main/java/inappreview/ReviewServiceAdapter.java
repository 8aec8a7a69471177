package inappreview;

import android.os.IBinder;
import android.os.IInterface;

import java.util.concurrent.ConcurrentSkipListMap;

import o4.BinderAdapter;
import o4.ReviewService;
import o4.ReviewServiceProxy;

import v4.Factory;

public final class ReviewServiceAdapter implements BinderAdapter, Factory {
    public static final ReviewServiceAdapter instance = new ReviewServiceAdapter();

    @Override
    public Object asInterface(IBinder iBinder) {
        ReviewService service;
        if (iBinder == null) {
            service = null;
        } else {
            // A binder from the same process gives its local interface directly. Otherwise calls
            // go through a ReviewServiceProxy. A null binder yields null.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(ReviewService.DESCRIPTOR);
            if (queryLocalInterface instanceof ReviewService) {
                service = (ReviewService) queryLocalInterface;
            } else {
                service = new ReviewServiceProxy(iBinder);
            }
        }
        return service;
    }

    @Override
    public Object create() {
        // Each call returns a new, empty map.
        return new ConcurrentSkipListMap<>();
    }
}
