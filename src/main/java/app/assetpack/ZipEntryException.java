package app.assetpack;

/**
 * Carries details of a failed entry alongside the pack error code.
 */
public final class ZipEntryException extends AssetPackError {
    public final int code;
    public final long size;
    public final String path;

    /**
     * 错误处理
     *
     * @param errorCode int
     * @param packageName String
     * @param code int
     * @param size long
     * @param path String
     */
    public ZipEntryException(int errorCode, String packageName, int code, long size, String path) {
        super(errorCode, packageName);
        this.code = code;
        this.size = size;
        this.path = path;
    }
}
