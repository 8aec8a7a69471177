package o;

import java.util.ArrayList;

/**
 * A solver variable: its index in the cache and the rows it appears in.
 */
public final class SolverVariable {

    // index in the cache
    public int id = -1;
    // number of rows listing this variable
    public int usageInRowCount = 0;
    // the rows listing this variable
    public final ArrayList<ArrayRow> rows = new ArrayList<>();

    // Adds the row once.
    public final void addToRow(ArrayRow row) {
        // The linear check keeps rows free of duplicates, even when several entries add the same
        // row.
        if (!rows.contains(row)) {
            rows.add(row);
        }
    }

    public final void removeFromRow(ArrayRow row) {
        // Removes one matching row; a row that is not listed is ignored.
        rows.remove(row);
    }
}
