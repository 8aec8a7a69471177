package s4;

import q2.p_2;

/** Task executors. */
public final class d_2 {
    public static final p_2 a = new p_2();
}
