/*
 * Fills two maps at class load from one list of negative codes. MESSAGES maps each code to its
 * description and ANCHORS maps it to its name. The static block fills both through the same put,
 * so it leaves them with the same keys.
 */
package app.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Asset pack error codes (AssetPackErrorCode): the description and documentation anchor of each.
 */
public final class ErrorCodes {
    /**
     * These are plain HashMaps, so looking up an unlisted code, such as -8, -9 or anything between
     * -15 and -100, returns null.
     */
    public static final Map<Integer, String> MESSAGES = new HashMap<>();
    public static final Map<Integer, String> ANCHORS = new HashMap<>();

    static {
        put(-1, "APP_UNAVAILABLE", "The requesting app is unavailable.");
        put(-2, "PACK_UNAVAILABLE", "The requested asset pack isn't available.");
        put(-3, "INVALID_REQUEST", "The request is invalid.");
        put(-4, "DOWNLOAD_NOT_FOUND", "The requested download isn't found.");
        put(-5, "API_NOT_AVAILABLE", "The Asset Delivery API isn't available.");
        put(-6, "NETWORK_ERROR", "Network error. Unable to obtain the asset pack details.");
        put(-7, "ACCESS_DENIED", "Download not permitted under the current device circumstances (e.g. in background).");
        put(-10, "INSUFFICIENT_STORAGE", "Asset pack download failed due to insufficient storage.");
        put(-11, "PLAY_STORE_NOT_FOUND", "The Play Store app is either not installed or not the official version.");
        put(-12, "NETWORK_UNRESTRICTED", "Returned if showCellularDataConfirmation is called but no asset packs are waiting for Wi-Fi.");
        put(-13, "APP_NOT_OWNED", "The app isn't owned by any user on this device.");
        put(-14, "CONFIRMATION_NOT_REQUIRED", "Returned if showConfirmationDialog is called but no asset packs are waiting for user confirmation.");
        put(-15, "UNRECOGNIZED_INSTALLATION", "The installed app version is not recognized by Play.");
        put(-100, "INTERNAL_ERROR", "Unknown error downloading an asset pack.");
    }

    /**
     * The argument order is code, anchor, message, while both maps take the code as key; a
     * repeated code would overwrite both entries.
     */
    private static void put(int code, String anchor, String message) {
        MESSAGES.put(code, message);
        ANCHORS.put(code, anchor);
    }
}
