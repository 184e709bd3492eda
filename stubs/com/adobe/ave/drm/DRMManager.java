// Stand-in for Adobe Primetime's DRMManager (Access DRM). It holds no licences; it is only the one
// shared manager per application.
package com.adobe.ave.drm;

import android.content.Context;

public final class DRMManager {
    private static DRMManager sharedManager;

    private DRMManager() {
    }

    public static synchronized DRMManager getSharedManager(Context context) {
        if (sharedManager == null) {
            sharedManager = new DRMManager();
        }
        return sharedManager;
    }
}
