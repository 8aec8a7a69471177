/*
 * Holds one shared executor that posts commands to the main thread.
 */
package s4;

import q2.MainThreadExecutor;

/** Task executors. */
public final class TaskExecutors {
    public static final MainThreadExecutor MAIN_THREAD = new MainThreadExecutor();
}
