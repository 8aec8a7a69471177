package o;

import java.util.ArrayList;

/**
 * A solver variable: its index in the cache and the rows it appears in.
 */
public final class h_2 {

    // index in the cache
    public int b = -1;
    // number of rows listing this variable
    public int l = 0;
    // the rows listing this variable
    public final ArrayList<b_2> c = new ArrayList<>();

    // Adds the row once.
    public final void a(b_2 row) {
        if (!c.contains(row)) {
            c.add(row);
        }
    }

    public final void b(b_2 row) {
        c.remove(row);
    }
}
