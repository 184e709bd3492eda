// Stand-in for the Localytics SDK's InAppManager (the SDK is not served by a registry); only its
// choice of creative file is used: the tablet creative for a tablet-only campaign, else the phone
// one, falling back to whichever the campaign has.
package com.localytics.android;

final class InAppManager {
    private InAppManager() {
    }

    static String getInAppRemoteFileURL(String devices, InAppCreativeJson campaign) {
        String phone = campaign.getPhoneLocation();
        String tablet = campaign.getTabletLocation();
        if ("tablet".equals(devices)) {
            return tablet != null ? tablet : phone;
        }
        return phone != null ? phone : tablet;
    }
}
