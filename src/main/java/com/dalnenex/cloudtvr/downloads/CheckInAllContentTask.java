/*
 * Returns the offline license of every checkout that the device content endpoint lists, as one
 * background task run through the task executor. `execute` first fetches the `DeviceContent`
 * resource, using the `HalStore` that the provider yields at run time. It then calls
 * `returnOfflineLicense` once per checkout with that checkout's policy id. Failures are collected
 * rather than stopping the loop, so one bad check-in does not skip the rest; the task reports them
 * as a single exception at the end.
 */
package com.dalnenex.cloudtvr.downloads;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.webservice.Checkout;
import com.comcast.cim.halrepository.xtvapi.webservice.DeviceContent;
import com.comcast.cim.taskexecutor.task.SimpleTask;
import com.dalnenex.common.webservice.HalObjectClient;

import javax.inject.Provider;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Checks in all the checkouts on the device content endpoint, returning any
 * offline licenses. Returns null if successful and throws an exception
 * if there were failures.
 */
public class CheckInAllContentTask extends SimpleTask<Void> {
    private static final Logger LOG = LoggerFactory.getLogger(CheckInAllContentTask.class);
    private final HalObjectClient<DeviceContent> deviceContentClient;
    private final OfflineMediaLicenseClient offlineMediaLicenseClient;
    private final Provider<HalStore> halStoreProvider;

    public CheckInAllContentTask(HalObjectClient<DeviceContent> deviceContentClient,
                                 OfflineMediaLicenseClient offlineMediaLicenseClient,
                                 Provider<HalStore> halStoreProvider) {
        this.deviceContentClient = deviceContentClient;
        this.offlineMediaLicenseClient = offlineMediaLicenseClient;
        this.halStoreProvider = halStoreProvider;
    }

    @Override
    public Void execute() {
        LOG.debug("Attempting to annihilate all checkouts");

        boolean hasFailure = false;
        // The store is taken from the provider on each run, not when the task is built. A failure
        // in this fetch is not caught, so it propagates straight out of `execute` before any
        // license is returned.
        DeviceContent deviceContent = deviceContentClient.getResource(halStoreProvider.get());

        for (Checkout checkout : deviceContent.getCheckouts()) {
            // Each return is guarded on its own, so with three checkouts where the second fails,
            // the first and third are still returned and only the flag records the failure.
            try {
                offlineMediaLicenseClient.returnOfflineLicense(checkout.getPolicyId());
            }
            catch(Exception e) {
                LOG.error("Failed to check in a license", e);
                hasFailure = true;
            }
        }

        // A checkout list with no entries never sets the flag, so the task returns null without
        // calling the license client at all.
        if(hasFailure) {
            throw new RuntimeException("One or more check-ins failed");
        }

        return null;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
                .toString();
    }
}
