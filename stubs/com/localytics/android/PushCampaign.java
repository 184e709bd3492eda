// Stand-in for the Localytics SDK's PushCampaign (the SDK is not served by a registry): a push
// message's campaign, tagging its receipt and opening like PlacesCampaign does for places.
package com.localytics.android;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class PushCampaign extends NotificationCampaign {

    PushCampaign(final Builder builder) {
        super(builder);
    }

    @Override
    boolean tagNotificationReceived(final LocalyticsDelegate localyticsDelegate) {
        setCreativeType(creativeTypeForMessage(getCreativeType(), getMessage()));
        return tagNotificationReceived(localyticsDelegate, "Localytics Push Received", getMessage(), String.valueOf(getCreativeId()), getCreativeType(), 0, 0, null);
    }

    @Override
    void tagNotificationOpened(final LocalyticsDelegate localyticsDelegate, final String action) {
        try {
            if (getCampaignId() > 0 && getCreativeId() > 0) {
                Map<String, String> attributes = new HashMap<>();
                attributes.put(CAMPAIGN_ID_ATTRIBUTE, String.valueOf(getCampaignId()));
                attributes.put(CREATIVE_ID_ATTRIBUTE, String.valueOf(getCreativeId()));
                attributes.put(CREATIVE_TYPE_ATTRIBUTE, getCreativeType());
                attributes.put(ACTION_ATTRIBUTE, TextUtils.isEmpty(action) ? "Click" : action);
                String channelName = getChannelNameForReporting();
                if (!TextUtils.isEmpty(channelName)) {
                    attributes.put(NOTIFICATION_CHANNEL_ATTRIBUTE, channelName);
                }
                localyticsDelegate.tagEvent("Localytics Push Opened", attributes);
                localyticsDelegate.upload();
            }
        } catch (Exception e) {
            Localytics.Log.e("Exception while handling opened push", e);
        }
    }

    static class Builder extends NotificationCampaign.Builder<Builder> {
        PushCampaign build() {
            if (TextUtils.isEmpty(channelId)) {
                channelId = LocalyticsConfiguration.getInstance().getDefaultPushChannelId();
            }
            return new PushCampaign(this);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PushCampaign> CREATOR = new Parcelable.Creator<PushCampaign>() {
        public PushCampaign createFromParcel(Parcel source) {
            return new PushCampaign(source);
        }

        public PushCampaign[] newArray(int size) {
            return new PushCampaign[size];
        }
    };

    private PushCampaign(Parcel in) {
        super(in);
    }
}
