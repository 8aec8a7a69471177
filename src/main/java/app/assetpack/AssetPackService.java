/*
 * Contract for an asset pack download service: notify methods for download progress, errors,
 * readiness and status, plus calls to cancel packs by name, start a download, or request sizes as
 * a Task.
 */
package app.assetpack;

import java.util.List;
import java.util.Map;

import app.tasks.Task;

public interface AssetPackService {
    void notifyDownload(int code, String key, String value, int index);

    void notifyError(int code, String text);

    void notifyReady();

    void notifyStatus(int code);

    void cancel(List<String> names);

    Task startDownload(int code, String key, String value, int index);

    Task requestSizes(Map<String, Long> sizes);
}
