package app.assetpack;

import app.model.ErrorCodes;
import app.tasks.TaskException;

public final class AssetPackException extends TaskException {

    public AssetPackException(int i) {
        // The message is built before the zero check, so even code 0 formats before throwing.
        super(String.format("Asset Pack Download Error(%d): %s", errorArgs(i)));
        if (i == 0) {
            throw new IllegalArgumentException("errorCode should not be 0.");
        }
    }

    private static Object[] errorArgs(int i) {
        Object[] objArr = new Object[2];
        Integer code = i;
        // Unknown codes get an empty description rather than failing.
        boolean containsKey = ErrorCodes.MESSAGES.containsKey(code);
        String str = "";
        if (containsKey) {
            String message = ErrorCodes.MESSAGES.get(code);
            String anchor = ErrorCodes.ANCHORS.get(code);
            String messageText = String.valueOf(message);
            String anchorText = String.valueOf(anchor);
            // The capacity hint covers the message, anchor and fixed URL text.
            str = new StringBuilder(messageText.length() + 113 + anchorText.length()).append(message).append(" (https://developer.android.com/reference/com/google/android/play/core/assetpacks/model/AssetPackErrorCode.html#").append(anchor).append(")").toString();
        }
        objArr[0] = i;
        objArr[1] = str;
        return objArr;
    }
}
