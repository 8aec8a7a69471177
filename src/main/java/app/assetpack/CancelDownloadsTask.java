/*
 * Remote task that asks the bound asset pack service to cancel downloads for a list of module
 * names. run wraps each name in its own Bundle under "module_name", then calls cancelDownloads
 * with the manager's package name, default options and a ServiceCallback that reports back to
 * callback.
 */
package app.assetpack;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.completion.TaskCompletion;
import app.core.RemoteTask;

public final class CancelDownloadsTask extends RemoteTask {
    public final ServiceWrapper manager;
    public final TaskCompletion callback;
    /**
     * Raw list that run reads as Strings; any element that is not a String fails there with
     * ClassCastException.
     */
    public final List moduleNames;

    /**
     * 取消资源下载任务
     *
     * @param manager ServiceWrapper
     * @param taskRunner 交给父类的任务
     * @param moduleNames 要取消下载的模块名
     * @param callback 回调
     */
    public CancelDownloadsTask(ServiceWrapper manager, TaskCompletion taskRunner, List moduleNames, TaskCompletion callback) {
        // taskRunner goes to RemoteTask, while callback is passed separately to the service
        // callback.
        super(taskRunner);
        this.manager = manager;
        this.moduleNames = moduleNames;
        this.callback = callback;
    }

    @Override
    public final void run() {

        // Presized to one Bundle per name; an empty list sends an empty request.
        List<Bundle> modules = new ArrayList<>(this.moduleNames.size());

        for (String moduleName : (Collection<String>) this.moduleNames) {
            Bundle extras = new Bundle();
            extras.putString("module_name", moduleName);
            modules.add(extras);
        }

        try {
            // Reaches through the manager's connection to its service, so that connection must
            // already be established.
            this.manager.connection.service.cancelDownloads(this.manager.packageName, modules, ServiceWrapper.defaultOptions(), new ServiceCallback<>(this.manager, this.callback));
        } catch (RemoteException e) {
            // A RemoteException is only logged here; run does not complete callback itself.
            ServiceWrapper.LOGGER.error(e, "cancelDownloads(%s)", this.moduleNames);
        }
    }
}
