// Stand-in for the sports player SDK's Utils (not served by any registry): its SDK log.
package com.solrotix.androidplayersdk.utilities;

import android.util.Log;

public final class Utils {
    private Utils() {
    }

    public static void sdkLog(String tag, int level, Exception e) {
        Log.println(level, tag, Log.getStackTraceString(e));
    }
}
