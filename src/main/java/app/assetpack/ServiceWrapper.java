package app.assetpack;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.Locale;

/**
 * The app's side of the store's asset module service: its connection, the app's package name and
 * the options sent with each request.
 */
public final class ServiceWrapper {
    /**
     * One logger, shared by every wrapper; its tag marks the service's log lines.
     */
    public static final Logger LOGGER = new Logger("AssetPackService");
    public final String packageName;
    public final SupportedPatchFormats patchFormats;
    public final Connection connection = new Connection();

    public ServiceWrapper(Context context, SupportedPatchFormats patchFormats) {
        // The package name is read once here, so the wrapper never holds on to the context.
        this.packageName = context.getPackageName();
        this.patchFormats = patchFormats;
    }

    /** Options of a request; none are set unless a request adds its own. */
    public static Bundle defaultOptions() {
        // A new Bundle on every call, so what one request adds never reaches another.
        return new Bundle();
    }

    /** The connection to the service: service is set once it is bound. */
    public static final class Connection {
        /**
         * Null until the service is bound, so callers must check it before use.
         */
        public AssetModuleService service;
    }

    public static final class Logger {
        public final String tag;

        public Logger(String tag) {
            this.tag = tag;
        }

        public void error(Throwable e, String format, Object... args) {
            // Locale.US keeps number formatting the same on every device; the throwable is logged
            // with its stack trace.
            Log.e(this.tag, String.format(Locale.US, format, args), e);
        }
    }
}
