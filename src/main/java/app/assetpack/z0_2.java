package app.assetpack;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.view.View;

public final class z0_2 {

    public static View z(View root, int id) {
        return ViewBinder.findChildViewById(root, id);
    }

    /**
     * Puts the component in the given enabled state without killing the app.
     */
    public static void g(PackageManager packageManager, ComponentName componentName, int state) {
        packageManager.setComponentEnabledSetting(componentName, state, PackageManager.DONT_KILL_APP);
    }
}
