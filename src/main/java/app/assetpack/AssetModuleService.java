package app.assetpack;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

/**
 * The store's asset module service, as the app calls it; it answers through the callback.
 */
public interface AssetModuleService {

    /**
     * The answer arrives through callback rather than a return value; RemoteException is thrown if
     * the remote call fails.
     */
    void cancelDownloads(String packageName, List<Bundle> modules, Bundle options, ServiceCallback callback) throws RemoteException;
}
