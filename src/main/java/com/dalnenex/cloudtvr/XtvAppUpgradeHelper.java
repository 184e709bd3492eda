/*
 * Tracks install and upgrade state in SharedPreferences and clears leftover cache folders at
 * launch. onLaunch compares the stored version code with the running one and records the result in
 * the newInstall flag. It then stores the new code and deletes a fixed set of legacy folders under
 * the app's files directory. onUserLoadedOrSignedIn later consumes that flag once, marking the
 * user's settings as needing storage permission and saving the user.
 */
package com.dalnenex.cloudtvr;

import android.app.Application;
import android.content.SharedPreferences;

import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.common.app.AndroidApplicationInfoProvider;
import com.dalnenex.common.app.AppUpgradeHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * XTV impl. of AppUpgradeHelper
 */
public class XtvAppUpgradeHelper implements AppUpgradeHelper {
    private static final Logger LOG = LoggerFactory.getLogger(XtvAppUpgradeHelper.class);
    private final AndroidApplicationInfoProvider applicationInfoProvider;
    private final SharedPreferences sharedPreferences;
    private final XtvUserManager userManager;
    private final Application application;

    public XtvAppUpgradeHelper(AndroidApplicationInfoProvider applicationInfoProvider,
                               SharedPreferences sharedPreferences, XtvUserManager userManager, Application application) {
        this.applicationInfoProvider = applicationInfoProvider;
        this.sharedPreferences = sharedPreferences;
        this.userManager = userManager;
        this.application = application;
    }

    @Override
    public void onUserLoadedOrSignedIn() {
        // The default of true means a call with no stored flag counts as a new install; the flag
        // is cleared first so the settings change is not repeated on later sign-ins.
        if (sharedPreferences.getBoolean("newInstall", true)) {
            sharedPreferences.edit().putBoolean("newInstall", false).apply();
            userManager.getUserSettings().setMustAllowStoragePermission(true);
            userManager.saveUserAsync();
        }
    }

    @Override
    public void onLaunch() {
        // A missing key reads as 0, so newInstall becomes true below. For example, stored 0 and
        // current 42 gives true and stores 42, so the next launch reads 42 and writes false.
        int versionCodeLastLaunch = sharedPreferences.getInt("versionCodeLastLaunch", 0);
        int versionCodeCurrentLaunch = applicationInfoProvider.getVersionCode();

        sharedPreferences.edit().putBoolean("newInstall", versionCodeLastLaunch == 0).apply();

        if (versionCodeCurrentLaunch != versionCodeLastLaunch) {
            sharedPreferences.edit().putInt("versionCodeLastLaunch", versionCodeCurrentLaunch).apply();
        }

        List<String> legacyCacheDirectories = new ArrayList<>();
        legacyCacheDirectories.add("RecordingsDeleted");
        legacyCacheDirectories.add("VodBrowseCollections");
        legacyCacheDirectories.add("VodResource");
        legacyCacheDirectories.add("LinearChannelResource");
        legacyCacheDirectories.add("NetworkMapResource");
        legacyCacheDirectories.add("RecentResource");
        legacyCacheDirectories.add("RecorderSummary");
        legacyCacheDirectories.add("EstResource");

        for (String directory: legacyCacheDirectories) {
            File legacyCacheDirectory = new File(application.getFilesDir(), directory);
            // Missing paths and plain files are skipped. A deletion failure is logged rather than
            // thrown, so the remaining folders are still tried.
            if (legacyCacheDirectory.exists() && legacyCacheDirectory.isDirectory()) {
                try {
                    FileUtils.deleteDirectory(legacyCacheDirectory);
                } catch (IOException e) {
                    LOG.error("Failed to delete legacy cache directory " + legacyCacheDirectory.getPath() + ", ignoring", e);
                }
            }
        }
    }
}
