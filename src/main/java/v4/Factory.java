package v4;

/** Supplies a new value. */
public interface Factory {
    /**
     * The result is untyped; callers rely on the factory giving the type they expect.
     */
    Object create();
}
