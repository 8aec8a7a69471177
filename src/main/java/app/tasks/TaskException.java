package app.tasks;

/**
 * The failure a task completes with.
 */
public abstract class TaskException extends Exception {

    /**
     * Takes a message only; no cause is attached.
     */
    public TaskException(String message) {
        super(message);
    }
}
