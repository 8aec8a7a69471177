package app.split;

import android.content.Context;
import android.os.Process;

public final class SplitInstallInfoProvider
{

    public SplitInstallInfoProvider(Context context)
    {
        context.getPackageName();
    }

    /**
     * Builds a UID and PID prefix; concat's result is thrown away, so nothing is kept.
     */
    static 
    {
        int i = Process.myUid();
        int j = Process.myPid();
        String s = String.valueOf((new StringBuilder(39)).append("UID: [").append(i).append("]  PID: [").append(j).append("] ").toString());
        if ("SplitInstallInfoProvider".length() != 0)
        {
            s.concat("SplitInstallInfoProvider");
        }
    }
}
