package o;

/**
 * A solver row: its own variable, defined by the weighted variables.
 */
public final class ArrayRow {

    // the row's own variable
    public SolverVariable variable = null;
    // the variables the row is made of, with their weights
    public ArrayRowVariables variables;

    public ArrayRow(Cache cache) {
        // Each row gets its own variables list, tied back to this row and the shared cache.
        this.variables = new ArrayLinkedVariables(this, cache);
    }

    /**
     * The variables of a row with their weights.
     */
    public interface ArrayRowVariables {
        int getCurrentSize();

        void clear();

        SolverVariable getVariable(int index);

        float getVariableValue(int index);

        float get(SolverVariable variable);

        void invert();

        void divideByAmount(float amount);

        /**
         * put sets a weight outright, while add accumulates and drops results within 0.001 of
         * zero.
         */
        void put(SolverVariable variable, float value);

        float remove(SolverVariable variable, boolean removeFromRow);

        /**
         * Replaces row.variable in this list with row's variables scaled by its weight, and
         * returns that weight.
         */
        float use(ArrayRow row, boolean removeFromRow);

        void add(SolverVariable variable, float value, boolean removeFromRow);

        boolean contains(SolverVariable variable);
    }
}
