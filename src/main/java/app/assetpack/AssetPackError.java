package app.assetpack;

/**
 * An error code of the asset pack named by its package.
 */
public class AssetPackError {
    /**
     * Both fields are set once in the constructor and never change.
     */
    public final int errorCode;
    public final String packageName;

    public AssetPackError(int errorCode, String packageName) {
        this.errorCode = errorCode;
        this.packageName = packageName;
    }
}
