package o;

/**
 * The solver's cache: every variable at its index.
 */
public final class Cache {

    // variables by index
    public SolverVariable[] indexedVariables = new SolverVariable[32];
}
