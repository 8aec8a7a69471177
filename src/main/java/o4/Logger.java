/*
 * Prints each message under the fixed tag at the given priority, formatting with Locale.US so
 * digits don't follow the device locale.
 */
package o4;

import android.util.Log;

import java.util.Locale;

/** Logger: writes formatted messages under its tag. */
public final class Logger {

    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public final void log(int priority, String format, Object... args) {
        Log.println(priority, tag, String.format(Locale.US, format, args));
    }
}
