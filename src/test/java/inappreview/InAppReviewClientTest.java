/*
 * Drives the review client's service connector with a review info request and checks the task it
 * completes. With ReviewServiceStub installed, the result is a PendingReviewInfo whose pending
 * intent names the app's package. When the review action cannot be bound, the task completes
 * unsuccessfully with an exception. A third test checks that a listener added from a background
 * thread to an already completed task runs on the main thread, and only after the main looper is
 * idled.
 */
package inappreview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.completion.TaskCompletion;
import o4.ReviewInfoRequest;
import s4.CompletionListener;
import s4.Task;
import s4.TaskExecutors;
import store.ReviewServiceStub;

@RunWith(RobolectricTestRunner.class)
public class InAppReviewClientTest {
    final Application app = RuntimeEnvironment.getApplication();
    final TaskCompletion<ReviewInfo> source = new TaskCompletion<>();

    /**
     * Builds a client, queues the request on its connector and idles the main looper, so the bind
     * and the reply are delivered before any assertion runs.
     */
    void request() {
        InAppReviewClient client = new InAppReviewClient(app);
        client.serviceConnector.runTask(new ReviewInfoRequest(client, source, source, 1));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void reviewInfoFromBoundService() {
        ReviewServiceStub.install(app);
        request();
        assertTrue(source.task.isSuccessful());
        PendingReviewInfo info = (PendingReviewInfo) source.task.getResult();
        assertEquals(app.getPackageName(), shadowOf(info.getPendingIntent()).getSavedIntent().getStringExtra("package_name"));
    }

    @Test
    public void failsWithoutService() {
        shadowOf(app).declareActionUnbindable(ReviewServiceStub.ACTION);
        request();
        assertTrue(source.task.complete);
        assertFalse(source.task.isSuccessful());
        assertNotNull(source.task.exception);
    }

    @Test
    public void lateListenerRunsOnMainThread() throws Exception {
        Thread main = Thread.currentThread();
        Thread[] ranOn = new Thread[1];
        // Completing the task first makes flushIfComplete dispatch the newly added listener
        // straight away.
        source.setResult(null);
        Task<ReviewInfo> task = source.task;
        Thread t = new Thread(() -> {
            task.listeners.add(new CompletionListener<>(TaskExecutors.MAIN_THREAD, done -> ranOn[0] = Thread.currentThread()));
            task.flushIfComplete();
        });
        t.start();
        t.join();
        // The listener has not run even after the thread joins, because the MAIN_THREAD executor
        // posts it to the main looper.
        assertNull(ranOn[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(main, ranOn[0]);
    }
}
