package o;

/**
 * The solver's cache: every variable at its index.
 */
public final class c_2 {

    // variables by index
    public h_2[] d = new h_2[32];
}
