package inappreview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import o4.h_2;
import s4.f_2;
import s4.l_2;
import store.ReviewServiceStub;

@RunWith(RobolectricTestRunner.class)
public class InAppReviewClientTest {
    final Application app = RuntimeEnvironment.getApplication();
    final v0.c_2<a_2> source = new v0.c_2<>();

    void request() {
        InAppReviewClient client = new InAppReviewClient(app);
        client.serviceConnector.b(new h_2(client, source, source, 1));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void reviewInfoFromBoundService() {
        ReviewServiceStub.install(app);
        request();
        assertTrue(source.a.e());
        PendingReviewInfo info = (PendingReviewInfo) source.a.d();
        assertEquals(app.getPackageName(), shadowOf(info.a()).getSavedIntent().getStringExtra("package_name"));
    }

    @Test
    public void failsWithoutService() {
        shadowOf(app).declareActionUnbindable(ReviewServiceStub.ACTION);
        request();
        assertTrue(source.a.complete);
        assertFalse(source.a.e());
        assertNotNull(source.a.exception);
    }

    @Test
    public void lateListenerRunsOnMainThread() throws Exception {
        Thread main = Thread.currentThread();
        Thread[] ranOn = new Thread[1];
        source.e(null);
        l_2<a_2> task = source.a;
        Thread t = new Thread(() -> {
            task.b.a(new f_2<>(s4.d_2.a, done -> ranOn[0] = Thread.currentThread()));
            task.c();
        });
        t.start();
        t.join();
        assertNull(ranOn[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(main, ranOn[0]);
    }
}
