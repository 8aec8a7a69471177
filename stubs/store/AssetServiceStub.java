package store;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.assetpack.AssetModuleService;
import app.assetpack.ServiceCallback;

/**
 * STAND-IN for the store's asset module service (com.android.vending), which is an outside program.
 * It keeps the asset packs it is downloading per app; a cancel request stops the packs named in the
 * request's bundles ("module_name") and answers through the caller's callback with the names of the
 * packs it stopped.
 */
public final class AssetServiceStub implements AssetModuleService {

    public final Map<String, Set<String>> downloads = new HashMap<>();

    @Override
    public void cancelDownloads(String packageName, List<Bundle> modules, Bundle options, ServiceCallback callback) {
        Set<String> packs = downloads.getOrDefault(packageName, new HashSet<>());
        List<String> cancelled = new ArrayList<>();
        for (Bundle module : modules) {
            String name = module.getString("module_name");
            if (packs.remove(name)) {
                cancelled.add(name);
            }
        }
        callback.onResult(cancelled);
    }
}
