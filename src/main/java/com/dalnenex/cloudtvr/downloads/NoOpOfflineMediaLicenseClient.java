package com.dalnenex.cloudtvr.downloads;

/**
 * Used where no offline licenses are ever taken, so there is none to hand back.
 */
public class NoOpOfflineMediaLicenseClient implements OfflineMediaLicenseClient {

    @Override
    public void returnOfflineLicense(String policyId) {
    }
}
