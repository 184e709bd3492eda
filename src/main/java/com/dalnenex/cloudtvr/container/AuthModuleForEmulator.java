/*
 * Binds the sign-in, download-scheduling and offline-licence interfaces of the emulator graph to
 * concrete emulator classes. The first three methods return the object they receive unchanged, so
 * the graph builds the concrete class and hands out that same instance under the interface type.
 * Each method is reached through a factory class named after it, which null-checks what the method
 * returns.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.taskexecutor.task.SimpleTask;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.authentication.PartnerLoginUrlProviderForEmulator;
import com.dalnenex.cloudtvr.authentication.StubAuthManagerForEmulator;
import com.dalnenex.cloudtvr.downloads.DownloadUpdateScheduler;
import com.dalnenex.cloudtvr.downloads.NoOpDownloadUpdateScheduler;
import com.dalnenex.cloudtvr.downloads.NoOpOfflineMediaLicenseClient;
import com.dalnenex.cloudtvr.downloads.OfflineMediaLicenseClient;

/**
 * Sign-in bindings of the emulator build: the stub auth manager stands in for the sign-in
 * service, and offline licences and download scheduling do nothing.
 */
public class AuthModuleForEmulator {

    AuthManager provideAuthManager(StubAuthManagerForEmulator authManager) {
        return authManager;
    }

    DownloadUpdateScheduler provideDownloadUpdateScheduler(NoOpDownloadUpdateScheduler scheduler) {
        return scheduler;
    }

    OfflineMediaLicenseClient provideOfflineMediaLicenseClient(NoOpOfflineMediaLicenseClient licenseClient) {
        return licenseClient;
    }

    Task<String> providePartnerLoginUrlTask(final PartnerLoginUrlProviderForEmulator urlProvider) {
        // A new task object is made on each call of this method, and the task asks the emulator
        // URL provider again on each execute(), so the URL is never fixed when the task is built.
        return new SimpleTask<String>() {
            @Override
            public String execute() {
                return urlProvider.getUrl();
            }
        };
    }
}
