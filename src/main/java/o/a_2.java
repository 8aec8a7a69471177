package o;

import java.util.Arrays;

/**
 * Singly linked list of (variable index, weight) pairs kept in ascending index order, stored in
 * the parallel arrays e, g and f so slots can be reused after removal. Every walk also stops after
 * a entries, so stale links past the end are never followed.
 */
public final class a_2 implements b_2.a_2 {

    // row that owns these variables
    public final b_2 b;
    // cache holding the solver variables by index
    public final c_2 c;

    // number of entries in the list
    public int         a         = 0;
    // capacity of the backing arrays
    public int         d      = 8;
    // variable index per slot, -1 for a freed slot
    public int[]       e    = new int[ d ];
    // next slot per slot, -1 at the end of the list
    public int[]       f  = new int[ d ];
    // weight per slot
    public float[]     g      = new float[ d ];
    // first slot of the list, -1 when empty
    public int h = -1;
    // last used slot, or a freed slot to reuse once the arrays are full
    public int         i        = -1;
    // whether the arrays have been filled up
    public boolean j = false;

    /**
     * Returns the number of entries in this linked list
     *
     */
    @Override
    public int k() {
        return a;
    }

    @Override
    public String toString() {
        String result;
        result = "";
        int       current = h;
        int       counter = 0;
        while (current != -1 && counter < a) {
            result += " -> ";
            // c.d is cast to an h_2 array and indexed by the stored variable index.
            result += g[ current ] + " : " + ((h_2[]) c.d)[ e[ current ] ];
            current = f[ current ];
            counter++;
        }
        return result;
    }

    /**
     * Clear the content of the linked list
     *
     */
    @Override
    public void clear() {
        // Calls b with the owning row on each listed variable, then resets only the bookkeeping;
        // array contents and capacity stay, and new entries fill from slot 0 again.
        int       current = h;
        h_2 element;
        int       counter = 0;
        while (current != -1 && counter < a) {
            element = ((h_2[]) c.d)[ e[ current ] ];
            if (element != null) {
                element.b(b);
            }
            current = f[ current ];
            counter++;
        }
        h    = -1;
        i    = -1;
        j    = false;
        a    = 0;
    }

    @Override
    public h_2 g(int index) {
        int       current = h;
        int       counter = 0;
        while (current != -1 && counter < a) {
            if (counter == index) {
                return ((h_2[]) c.d)[ e[ current ] ];
            }
            current = f[ current ];
            counter++;
        }
        return null;
    }

    @Override
    public float a(int index) {
        int   current = h;
        int   counter = 0;
        while (current != -1 && counter < a) {
            if (counter == index) {
                return g[ current ];
            }
            current = f[ current ];
            counter++;
        }
        return 0;
    }

    @Override
    public float f(h_2 variable) {
        int       current = h;
        int       counter = 0;
        while (current != -1 && counter < a) {
            if (e[ current ] == variable.b) {
                return g[ current ];
            }
            current = f[ current ];
            counter++;
        }
        return 0;
    }

    @Override
    public void j() {
        int current = h;
        int counter = 0;
        while (current != -1 && counter < a) {
            g[ current ] *= -1;
            current             = f[ current ];
            counter++;
        }
    }

    @Override
    public void h(float amount) {
        int current = h;
        int quantity = 0;
        while (current != -1 && quantity < a) {
            g[ current ] /= amount;
            current = f[ current ];
            quantity++;
        }
    }

    @Override
    public void e(h_2 variable, float value) {
        // Only an exact 0 removes the entry; unlike b, tiny nonzero values are stored.
        if (value == 0) {
            i(variable, true);
            return;
        }

        int current = h;

        // An empty list always restarts at slot 0.
        if (current == -1) {
            h = 0;

            g[h]     = value;
            e[h]   = variable.b;
            f[ h ] = -1;

            variable.l++;
            variable.a(b);

            a++;
            if (!j) {
                i++;
                if (i >= e.length) {
                    j = true;
                    i = e.length - 1;
                }
            }

            return;
        }

        int   counter = 0;
        int   last    = -1;
        while (current != -1 && counter < a) {
            if (e[ current ] == variable.b) {
                g[ current ] = value;
                return;
            }
            // Because the list is sorted, last ends as the final entry with a smaller index, which
            // is the new entry's predecessor; -1 means it goes in front.
            if (e[ current ] < variable.b) {
                last = current;
            }

            current = f[ current ];
            counter++;
        }

        // Slot choice: while j is false, the next never-used slot; once full, the slot freed most
        // recently if it is still free; otherwise the first -1 slot when a is below capacity;
        // otherwise grow.
        int insertAt = i + 1;

        if (j) {
            // reuse the freed slot if it is still free
            insertAt = i;
            if (e[ i ] != -1) {
                insertAt = e.length;
            }
        }
        if (insertAt >= e.length && a < e.length) {
            // gap, find it!
            for (int slot = 0; slot < e.length; slot++) {
                if (e[slot] == -1) {
                    insertAt = slot;
                    break;
                }
            }
        }

        if (insertAt >= e.length) {
            // no more room
            // increase capacity
            insertAt = e.length;
            // Example: capacity 8 becomes 16, the new entry takes slot 8, and i reaches 8 after
            // the increment below.
            d *= 2;
            j = false;
            i = insertAt - 1;
            g = Arrays.copyOf(g, d) ;
            e = Arrays.copyOf(e, d) ;
            f = Arrays.copyOf(f, d) ;
        }

        e[ insertAt ] = variable.b;
        g[ insertAt ] = value;

        if (last != -1) {
            f[ insertAt ] = f[ last ];
            f[ last ]     = insertAt;
        }
        else {
            f[ insertAt ] = h;
            h = insertAt;
        }

        variable.l++;
        variable.a(b);

        a++;
        if (!j) {
            i++;
        }
        // Marks the arrays full once every slot holds an entry.
        if (a >= e.length) {
            j = true;
        }
        if (i >= e.length) {
            // reached max size
            j = true;
            i = e.length - 1;
        }
    }

    @Override
    public float i(h_2 variable, boolean removeFromRow) {
        int       current = h;
        if (current == -1) {
            return 0;
        }
        int       counter = 0;
        int       last    = -1;
        while (current != -1 && counter < a) {
            if (e[ current ] == variable.b) {
                if (current == h) {
                    h = f[ current ];
                }
                else {
                    f[ last ] = f[ current ];
                }
                if (removeFromRow) {
                    variable.b(b);
                }
                variable.l--;
                a--;

                // reset slot
                e[ current ] = -1;

                // try to reuse the slot later one
                if (j) {
                    i = current;
                }

                // Only e is reset, so the slot's weight can still be read and returned here.
                return g[ current ];
            }
            last    = current;
            current = f[ current ];
            counter++;
        }
        return 0;
    }

    // Removes the given row's own variable from this list and adds the
    // row's variables instead, scaled by the weight that variable had here.
    @Override
    public float d(b_2 bRow, boolean removeFromRow) {
        // Must be read before i removes the entry. If the variable is absent, value is 0, every
        // scaled term is 0 and b skips it, so the list stays unchanged.
        float value = f(bRow.a);
        i(bRow.a, removeFromRow);

        final b_2.a_2 rowVariables = bRow.d;
        final int size = rowVariables.k();
        for (int i = 0; i < size; i++) {
            h_2 variable = rowVariables.g(i);
            b(variable,
                    rowVariables.f(variable) * value,
                    removeFromRow);
        }

        return value;
    }

    // Adds a new variable with the specified coefficient to the
    // linked list; coefficients within 0.001 of zero are ignored. If the
    // variable exists, add to it the new coefficient. If the resulting
    // sum is within 0.001 of zero, remove the variable from the list.
    @Override
    public void b(h_2 variable, float value, boolean removeFromRow) {
        // Example: 0.0005 is dropped; 0.002 is stored.
        if (value > -0.001 && value < 0.001) {
            return;
        }

        int       current = h;

        if (current == -1) {
            h = 0;

            g[ h ]     = value;
            e[ h ]   = variable.b;
            f[ h ] = -1;

            variable.l++;
            variable.a(b);

            a++;
            if (!j) {
                i++;
                if (i >= e.length) {
                    j = true;
                    i = e.length - 1;
                }
            }

            return;
        }

        int   counter = 0;
        int   last    = -1;
        while (current != -1 && counter < a) {
            if (e[ current ] == variable.b) {
                g[ current ] += value;
                // Example: 0.5 plus -0.4995 leaves 0.0005, so the entry is unlinked and the count
                // drops.
                if (g[ current ] > -0.001 && g[ current ] < 0.001) {
                    g[ current ] = 0;
                    if (current == h) {
                        h = f[ current ];
                    }
                    else {
                        f[ last ] = f[ current ];
                    }
                    if (removeFromRow) {
                        variable.b(b);
                    }
                    if (j) {
                        i = current;
                    }
                    variable.l--;
                    a--;
                }
                return;
            }
            if (e[ current ] < variable.b) {
                last = current;
            }

            current = f[ current ];
            counter++;
        }

        // Same slot choice as in e.
        int insertAt = i + 1;

        if (j) {
            // reuse the freed slot if it is still free
            insertAt = i;
            if (e[ i ] != -1) {
                insertAt = e.length;
            }
        }
        if (insertAt >= e.length && a < e.length) {
            // gap, find it!
            for (int slot = 0; slot < e.length; slot++) {
                if (e[slot] == -1) {
                    insertAt = slot;
                    break;
                }
            }
        }

        if (insertAt >= e.length) {
            // no more room
            // increase capacity
            insertAt = e.length;
            d *= 2;
            j = false;
            i = insertAt - 1;
            g = Arrays.copyOf(g, d) ;
            e = Arrays.copyOf(e, d) ;
            f = Arrays.copyOf(f, d) ;
        }

        e[ insertAt ] = variable.b;
        g[ insertAt ] = value;

        if (last != -1) {
            f[ insertAt ] = f[ last ];
            f[ last ]     = insertAt;
        }
        else {
            f[ insertAt ] = h;
            h = insertAt;
        }

        variable.l++;
        variable.a(b);

        a++;
        if (!j) {
            i++;
        }
        if (i >= e.length) {
            // reached max size
            j = true;
            i = e.length - 1;
        }
    }

    public a_2(b_2 row, c_2 cache) {
        this.b = row;
        this.c = cache;
    }

    @Override
    public boolean c(h_2 variable) {
        int       current = h;
        if (current == -1) {
            return false;
        }
        int       counter = 0;
        while (current != -1 && counter < a) {
            if (e[ current ] == variable.b) {
                return true;
            }
            current = f[ current ];
            counter++;
        }
        return false;
    }
}
