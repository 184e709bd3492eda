/*
 * Represents a campaign shown as a notification when a region event fires, adding the region and
 * its trigger event to the shared notification fields. Its Builder fills in the default places
 * channel before construction. The received and opened paths both turn the region's place id,
 * identifier, type and custom attributes into event attributes. Parceling appends the region and
 * trigger event after the parent's fields, and the Parcel constructor reads them back in that
 * order.
 */
package com.localytics.android;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Object representing a Places Campaign
 */
public final class PlacesCampaign extends NotificationCampaign
{
    // The associated region; may be null
    private final Region region;
    private Region.Event triggerEvent;

    PlacesCampaign(final Builder builder)
    {
        super(builder);
        this.region = builder.region;
        this.triggerEvent = builder.triggerEvent;
    }

    /**
     * The region associated with this Places Campaign.
     *
     * @return the region, or null if none is associated
     */
    public Region getRegion()
    {
        return region;
    }

    // Returns the trigger event associated with this campaign
    public Region.Event getTriggerEvent()
    {
        return triggerEvent;
    }

    @Override
    boolean tagNotificationReceived(final LocalyticsDelegate localyticsDelegate)
    {
        // The type is normalized before tagging, so the received event reports Alert or Silent
        // when no type was set.
        setCreativeType(creativeTypeForMessage(getCreativeType(), getMessage()));

        // put non default attributes in the map
        Map<String, String> placesAttributes = new HashMap<>(1);
        if (region != null)
        {
            placesAttributes.put("Localytics Place ID", Long.toString(region.getPlaceId()));
            placesAttributes.put("Region Identifier", region.getUniqueId());
            placesAttributes.put("Region Type", region.getType());
            // Custom region attributes are added last, so a key that matches one of the three
            // above replaces it.
            placesAttributes.putAll(region.getAttributes());
        }

        // Both OS values are passed as 0, so the parent always takes the branch that tags and
        // uploads the received event and returns true.
        return tagNotificationReceived(localyticsDelegate, "Localytics Places Push Received", getMessage(), String.valueOf(getCreativeId()), getCreativeType(), 0,0, placesAttributes);
    }

    @Override
    void tagNotificationOpened(final LocalyticsDelegate localyticsDelegate, final String action)
    {
        // Any exception is caught and logged, so a failure here never reaches the caller. No event
        // is tagged when either id is 0 or negative.
        try
        {
            // only create an opened event if we have a campaign id and creative id greater than 0
            if (getCampaignId() > 0 && getCreativeId() > 0)
            {
                localyticsDelegate.tagEvent("Localytics Places Push Opened", getImpressionAttributes(action));
                localyticsDelegate.upload();
            }
        }
        catch (Exception ex)
        {
            Localytics.Log.e("Exception while handling opened places push", ex);
        }
    }

    Map<String, String> getImpressionAttributes(final String action)
    {
        Map<String, String> attributes = new HashMap<>();

        attributes.put("Campaign ID", String.valueOf(getCampaignId()));
        attributes.put("Creative ID", String.valueOf(getCreativeId()));
        attributes.put("Creative Type", getCreativeType());
        // A null or empty action is reported as Click.
        attributes.put("Action", TextUtils.isEmpty(action) ? "Click" : action);

        attributes.put("Schema Version - Client", String.valueOf(5));
        attributes.put("Schema Version - Server", String.valueOf(getSchemaVersion()));

        if (region != null)
        {
            attributes.put("Localytics Place ID", Long.toString(region.getPlaceId()));
            attributes.put("Region Identifier", region.getUniqueId());
            attributes.put("Region Type", region.getType());
            attributes.putAll(region.getAttributes());
        }

        // Channels
        String channelName = getChannelNameForReporting();
        // Omitted when getChannelNameForReporting returns null because the support library has no
        // channel support.
        if (!TextUtils.isEmpty(channelName))
        {
            attributes.put(NOTIFICATION_CHANNEL_ATTRIBUTE, channelName);
        }
        return attributes;
    }

    // MARK: - Builder

    static class Builder extends NotificationCampaign.Builder<Builder>
    {
        private Region region;
        private Region.Event triggerEvent;

        Builder()
        {
        }

        Builder setRegion(final Region region)
        {
            this.region = region;
            return this;
        }

        Builder setTriggerEvent(final Region.Event triggerEvent)
        {
            this.triggerEvent = triggerEvent;
            return this;
        }

        PlacesCampaign build()
        {
            // channel defaults to Localytics
            if (TextUtils.isEmpty(channelId))
            {
                // Example: a builder whose channelId is null or empty gets the configured default
                // places channel id, so later channel checks compare against that configured
                // default.
                channelId = LocalyticsConfiguration.getInstance().getDefaultPlacesChannelId();
            }

            return new PlacesCampaign(this);
        }
    }

    // MARK: - Overridden

    @Override
    @SuppressLint("DefaultLocale")
    public String toString()
    {
        final StringBuilder builder = new StringBuilder();
        builder.append("[PlacesCampaign] ");
        builder.append("campaign id=").append(getCampaignId()).append(" | ");
        builder.append("creative id=").append(getCreativeId()).append(" | ");
        builder.append("creative type=").append(getCreativeType()).append(" | ");
        builder.append("message=").append(getMessage()).append(" | ");
        builder.append("sound filename=").append(getSoundFilename()).append(" | ");
        builder.append("attachment url=").append(getAttachmentUrl()).append(" | ");
        builder.append("trigger event=").append(triggerEvent).append(" | ");
        builder.append("control=").append(isControlGroup() ? "Yes" : "No").append(" | ");
        builder.append("attributes=").append(getAttributes());
        return builder.toString();
    }

    // MARK: - Parcelable
    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        // The region is written as a Parcelable and may be null, and the trigger event is written
        // through Java serialization; the Parcel constructor below reads both back in this order.
        dest.writeParcelable(this.region, flags);
        dest.writeSerializable(this.triggerEvent);
    }

    public static final Parcelable.Creator<PlacesCampaign> CREATOR = new Parcelable.Creator<PlacesCampaign>()
    {
        public PlacesCampaign createFromParcel(Parcel source)
        {
            return new PlacesCampaign(source);
        }

        public PlacesCampaign[] newArray(int size)
        {
            return new PlacesCampaign[size];
        }
    };

    private PlacesCampaign(Parcel in)
    {
        super(in);
        // Region's class loader is passed so the parcel can create the Region instance.
        this.region = in.readParcelable(Region.class.getClassLoader());
        this.triggerEvent = (Region.Event) in.readSerializable();
    }
}
