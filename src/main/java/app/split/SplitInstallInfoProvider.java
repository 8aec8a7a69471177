/*
 * Builds a prefix string of the form "UID: [uid]  PID: [pid] " from the process ids, once, when
 * the class is loaded.
 */
package app.split;

import android.content.Context;
import android.os.Process;

public final class SplitInstallInfoProvider
{

    public SplitInstallInfoProvider(Context context)
    {
        context.getPackageName();
    }

    static 
    {
        int uid = Process.myUid();
        int pid = Process.myPid();
        String prefix = String.valueOf((new StringBuilder(39)).append("UID: [").append(uid).append("]  PID: [").append(pid).append("] ").toString());
        if ("SplitInstallInfoProvider".length() != 0)
        {
            prefix.concat("SplitInstallInfoProvider");
        }
    }
}
