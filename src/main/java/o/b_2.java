package o;

/**
 * A solver row: its own variable a, defined by the weighted variables d.
 */
public final class b_2 {

    // the row's own variable
    public h_2 a = null;
    // the variables the row is made of, with their weights
    public a_2 d;

    public b_2(c_2 cache) {
        this.d = new o.a_2(this, cache);
    }

    /**
     * The variables of a row with their weights.
     */
    public interface a_2 {
        int k();

        void clear();

        h_2 g(int index);

        float a(int index);

        float f(h_2 variable);

        void j();

        void h(float amount);

        void e(h_2 variable, float value);

        float i(h_2 variable, boolean removeFromRow);

        float d(b_2 row, boolean removeFromRow);

        void b(h_2 variable, float value, boolean removeFromRow);

        boolean c(h_2 variable);
    }
}
