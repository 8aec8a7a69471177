package v4;

/** Supplies a new value. */
public interface r_2 {
    Object e();
}
