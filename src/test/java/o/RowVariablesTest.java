/*
 * Exercises the array-backed variable list of a solver row. put inserts or overwrites a
 * coefficient, add accumulates and drops entries that come out near zero, remove returns the old
 * value, use substitutes a defining row, and invert and divideByAmount rescale the entries. The
 * tests also check that each variable's rows set and usageInRowCount follow its membership in the
 * list, and that storage grows while freed slots are reused.
 */
package o;

import static org.junit.Assert.*;

import org.junit.Test;

public class RowVariablesTest {
    final Cache cache = new Cache();
    final ArrayRow row = new ArrayRow(cache);
    final ArrayLinkedVariables list = (ArrayLinkedVariables) row.variables;

    /**
     * Creates each SolverVariable once per cache index, so repeated v(n) calls return the same
     * instance.
     */
    SolverVariable v(int index) {
        if (cache.indexedVariables[index] == null) { cache.indexedVariables[index] = new SolverVariable(); cache.indexedVariables[index].id = index; }
        return cache.indexedVariables[index];
    }

    static String dump(ArrayRow.ArrayRowVariables l) {
        StringBuilder s = new StringBuilder();
        // Walks the list in its link order, which is ascending id even though entries were put as
        // 3, 1, 2.
        for (int i = 0; i < l.getCurrentSize(); i++) s.append(l.getVariable(i).id).append(':').append(l.getVariableValue(i)).append(' ');
        return s.toString().trim();
    }

    @Test public void putAddRemove() {
        list.put(v(3), 3f); list.put(v(1), 1f); list.put(v(2), 2f); list.put(v(2), 5f);
        assertEquals("1:1.0 2:5.0 3:3.0", dump(list));
        assertTrue(v(2).rows.contains(row));
        assertEquals(1, v(2).usageInRowCount);
        assertEquals(5f, list.remove(v(2), true), 0);
        assertFalse(list.contains(v(2)) || v(2).rows.contains(row) || v(2).usageInRowCount != 0);
        list.put(v(1), 0f);
        // Putting 0 removes v1, and adding 1 to v3's 3 gives 4.
        list.add(v(3), 1f, true);
        assertEquals("3:4.0", dump(list));
        // 0.0005 is within the list's zero tolerance, so v4 is never inserted.
        list.add(v(4), 0.0005f, true);
        assertFalse(list.contains(v(4)));
        // 4 − 3.9995 = 0.0005, also near zero, so v3 is removed and the row leaves v3's rows set.
        list.add(v(3), -3.9995f, true);
        assertEquals(0, list.getCurrentSize());
        assertFalse(v(3).rows.contains(row));
    }

    @Test public void substituteInvertDivide() {
        ArrayRow def = new ArrayRow(cache);
        def.variable = v(2); def.variables.put(v(3), 2f); def.variables.put(v(4), -1f);
        list.put(v(1), 1f); list.put(v(2), 3f); list.put(v(4), 3f);
        // def says v2 = 2·v3 − v4; replacing v2's coefficient 3 adds 6·v3 and −3·v4, v4's 3
        // cancels to zero and is removed, and use returns the replaced coefficient 3.
        assertEquals(3f, list.use(def, true), 0);
        assertEquals("1:1.0 3:6.0", dump(list));
        assertFalse(v(4).rows.contains(row));
        list.invert(); list.divideByAmount(2f);
        // invert negates every entry and dividing by 2 halves it: 1 becomes −0.5 and 6 becomes −3.
        assertEquals("1:-0.5 3:-3.0", dump(list));
    }

    @Test public void growthAndSlotReuse() {
        for (int i = 0; i < 8; i++) list.put(v(i), i + 1);
        list.remove(v(3), true);
        // v20 takes slot 3, freed by v3, instead of growing storage; the next new entry, v21,
        // doubles capacity from 8 to 16.
        list.put(v(20), 9f);
        assertEquals(8, list.capacity);
        assertEquals(20, list.variableIndices[3]);
        list.add(v(21), 1f, true);
        assertEquals(16, list.capacity);
        assertEquals("0:1.0 1:2.0 2:3.0 4:5.0 5:6.0 6:7.0 7:8.0 20:9.0 21:1.0", dump(list));
    }
}
