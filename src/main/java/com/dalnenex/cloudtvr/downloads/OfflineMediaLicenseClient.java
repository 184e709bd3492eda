package com.dalnenex.cloudtvr.downloads;

/**
 * Hands back offline playback licenses to the license server.
 */
public interface OfflineMediaLicenseClient {

    void returnOfflineLicense(String policyId);
}
