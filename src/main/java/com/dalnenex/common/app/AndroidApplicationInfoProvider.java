/*
 * Reads this app's own version name and code from the PackageManager, looking up the Application's
 * package name with no extra flags, and falls back to defaults instead of throwing when the lookup
 * fails.
 */
package com.dalnenex.common.app;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provider for information about this Application
 */
public class AndroidApplicationInfoProvider {
    private static final Logger LOG = LoggerFactory.getLogger(AndroidApplicationInfoProvider.class);

    private final Application application;

    public AndroidApplicationInfoProvider(Application application) {
        this.application = application;
    }

    /**
     * @return the version name of this app
     */
    public String getVersionName() {
        try {
            return getPackageInfo().versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LOG.warn("Failed retrieving package info", e);
            return "";
        }
    }

    /**
     * @return the version code of this app
     */
    public int getVersionCode() {
        try {
            return getPackageInfo().versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            LOG.warn("Failed retrieving package info", e);
            // Same fallback for the code: 0 on failure.
            return 0;
        }
    }

    private PackageInfo getPackageInfo() throws PackageManager.NameNotFoundException {
        return application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
    }
}
