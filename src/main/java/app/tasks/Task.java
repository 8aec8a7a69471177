package app.tasks;

/**
 * The pending result of an asset pack service request.
 */
public abstract class Task {
}
