/*
 * Task exception whose message joins an asset pack error code with its known description and a
 * reference link, and which rejects a zero code.
 */
package app.assetpack;

import app.model.ErrorCodes;
import app.tasks.TaskException;

public final class AssetPackException extends TaskException {

    public AssetPackException(int errorCode) {
        // errorArgs runs first, since a super call must lead, so a zero code still builds a
        // message before the check below throws.
        super(String.format("Asset Pack Download Error(%d): %s", errorArgs(errorCode)));
        if (errorCode == 0) {
            throw new IllegalArgumentException("errorCode should not be 0.");
        }
    }

    /**
     * Returns {code, description}. For a code not listed in ErrorCodes.MESSAGES the description
     * stays empty, so the message ends with "): " and nothing after it.
     */
    private static Object[] errorArgs(int errorCode) {
        Object[] args = new Object[2];
        Integer code = errorCode;
        boolean containsKey = ErrorCodes.MESSAGES.containsKey(code);
        String description = "";
        if (containsKey) {
            String message = ErrorCodes.MESSAGES.get(code);
            String anchor = ErrorCodes.ANCHORS.get(code);
            String messageText = String.valueOf(message);
            String anchorText = String.valueOf(anchor);
            // The capacity expression only presizes the builder; a wrong value would change speed,
            // never the text.
            description = new StringBuilder(messageText.length() + 113 + anchorText.length()).append(message).append(" (https://developer.android.com/reference/com/google/android/play/core/assetpacks/model/AssetPackErrorCode.html#").append(anchor).append(")").toString();
        }
        args[0] = errorCode;
        args[1] = description;
        return args;
    }
}
