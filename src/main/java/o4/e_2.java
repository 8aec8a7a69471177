package o4;

import android.util.Log;

import java.util.Locale;

/** Logger: writes formatted messages under its tag. */
public final class e_2 {

    public final String a;

    public e_2(String tag) {
        this.a = tag;
    }

    public final void a(int priority, String format, Object... args) {
        Log.println(priority, a, String.format(Locale.US, format, args));
    }
}
