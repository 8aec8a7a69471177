/*
 * Abstract view of one asset pack: a status code plus an optional error detail and an optional
 * pack name.
 */
package app.assetpack;

import android.support.annotation.Nullable;

/**
 * 资源包详细信息
 */
public abstract class AssetPackDetails {

    @Nullable
    public abstract String getErrorDetail();

    public abstract int getStatus();

    @Nullable
    public abstract String getPackName();

}
