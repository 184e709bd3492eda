// Stand-in for the Localytics SDK's InAppCreativeJson (the SDK is not served by a registry): an
// in-app campaign as test mode receives it, read from its decoded JSON (campaign_id, creative_id,
// rule_name, devices, phone_location, tablet_location, display_width, display_height).
package com.localytics.android;

import android.graphics.Point;

import java.util.Map;

final class InAppCreativeJson {
    private final Map<String, Object> json;

    InAppCreativeJson(Map<String, Object> json) {
        this.json = json;
    }

    int getCampaignId() {
        return JsonHelper.getSafeIntegerFromMap(json, "campaign_id");
    }

    int getCreativeId() {
        return JsonHelper.getSafeIntegerFromMap(json, "creative_id");
    }

    String getDevices() {
        String devices = JsonHelper.getSafeStringFromMap(json, "devices");
        return devices == null ? "both" : devices;
    }

    String getPhoneLocation() {
        return JsonHelper.getSafeStringFromMap(json, "phone_location");
    }

    String getTabletLocation() {
        return JsonHelper.getSafeStringFromMap(json, "tablet_location");
    }

    Point getInAppSize() {
        return new Point(JsonHelper.getSafeIntegerFromMap(json, "display_width"), JsonHelper.getSafeIntegerFromMap(json, "display_height"));
    }

    InAppCampaign getCampaign(String htmlUrl, Map<String, String> attributes, Localytics.InAppMessageDismissButtonLocation dismissButtonLocation, boolean dismissButtonHidden) {
        return new InAppCampaign.Builder()
                .setCampaignId(getCampaignId())
                .setRuleName(JsonHelper.getSafeStringFromMap(json, "rule_name"))
                .setAttributes(attributes)
                .setHtmlUrl(htmlUrl)
                .setDismissButton(dismissButtonLocation, dismissButtonHidden)
                .build();
    }
}
