package o;

import static org.junit.Assert.*;

import org.junit.Test;

public class RowVariablesTest {
    final c_2 cache = new c_2();
    final b_2 row = new b_2(cache);
    final a_2 list = (a_2) row.d;

    h_2 v(int index) {
        if (cache.d[index] == null) { cache.d[index] = new h_2(); cache.d[index].b = index; }
        return cache.d[index];
    }

    static String dump(b_2.a_2 l) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < l.k(); i++) s.append(l.g(i).b).append(':').append(l.a(i)).append(' ');
        return s.toString().trim();
    }

    @Test public void putAddRemove() {
        list.e(v(3), 3f); list.e(v(1), 1f); list.e(v(2), 2f); list.e(v(2), 5f);
        assertEquals("1:1.0 2:5.0 3:3.0", dump(list));
        assertTrue(v(2).c.contains(row));
        assertEquals(1, v(2).l);
        assertEquals(5f, list.i(v(2), true), 0);
        assertFalse(list.c(v(2)) || v(2).c.contains(row) || v(2).l != 0);
        list.e(v(1), 0f);
        list.b(v(3), 1f, true);
        assertEquals("3:4.0", dump(list));
        list.b(v(4), 0.0005f, true);
        assertFalse(list.c(v(4)));
        list.b(v(3), -3.9995f, true);
        assertEquals(0, list.k());
        assertFalse(v(3).c.contains(row));
    }

    @Test public void substituteInvertDivide() {
        b_2 def = new b_2(cache);
        def.a = v(2); def.d.e(v(3), 2f); def.d.e(v(4), -1f);
        list.e(v(1), 1f); list.e(v(2), 3f); list.e(v(4), 3f);
        assertEquals(3f, list.d(def, true), 0);
        assertEquals("1:1.0 3:6.0", dump(list));
        assertFalse(v(4).c.contains(row));
        list.j(); list.h(2f);
        assertEquals("1:-0.5 3:-3.0", dump(list));
    }

    @Test public void growthAndSlotReuse() {
        for (int i = 0; i < 8; i++) list.e(v(i), i + 1);
        list.i(v(3), true);
        list.e(v(20), 9f);
        assertEquals(8, list.d);
        assertEquals(20, list.e[3]);
        list.b(v(21), 1f, true);
        assertEquals(16, list.d);
        assertEquals("0:1.0 1:2.0 2:3.0 4:5.0 5:6.0 6:7.0 7:8.0 20:9.0 21:1.0", dump(list));
    }
}
