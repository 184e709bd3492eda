/*
 * Holds the shared data and reporting logic for a campaign delivered as a notification, and
 * concrete subclasses such as PushCampaign and PlacesCampaign supply the event-specific parts. A
 * generic Builder collects the fields and is handed to the constructor, while the Parcel
 * constructor restores the same fields in the order writeToParcel writes them. Channel checks
 * compare the stored channel id with the default push or places channel id from
 * LocalyticsConfiguration, picking which one by whether the instance is a PushCampaign. The
 * protected tagNotificationReceived overload builds the received-event attributes, decides whether
 * the creative was displayed, and tags and uploads the event through the delegate.
 */
package com.localytics.android;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Abstract representation of a marketing campaign that shows content in the form of a Notification (Push or Places)
 */
public abstract class NotificationCampaign extends Campaign
{
    // Keys for the attributes that we use in our push messages
    protected static final String CAMPAIGN_ID_ATTRIBUTE = "Campaign ID";
    protected static final String CREATIVE_ID_ATTRIBUTE = "Creative ID";
    protected static final String CREATIVE_TYPE_ATTRIBUTE = "Creative Type";
    protected static final String CREATIVE_DISPLAYED_ATTRIBUTE = "Creative Displayed";
    protected static final String PUSH_NOTIFICATIONS_ENABLED_ATTRIBUTE = "Push Notifications Enabled";
    protected static final String ACTION_ATTRIBUTE = "Action";
    protected static final String NOTIFICATION_CHANNEL_ATTRIBUTE = "Notification Category";
    protected static final String APP_CONTEXT_ATTRIBUTE = "App Context";

    private final boolean controlGroup;
    private final long creativeId;
    /**
     * Not final because subclasses normalize it through setCreativeType before tagging, as
     * PlacesCampaign does with creativeTypeForMessage.
     */
    private String creativeType;
    private final String title;
    private final String message;
    private final String soundFilename;
    private final String attachmentUrl;
    private final String channelId;
    /**
     * This is the same list object the builder filled, because the constructor keeps the builder's
     * reference instead of copying it.
     */
    private final List<NotificationAction> actions;

    protected NotificationCampaign(final Builder<? extends Builder> builder)
    {
        super(builder);
        this.controlGroup = builder.controlGroup;
        this.creativeId = builder.creativeId;
        this.title = builder.title;
        this.creativeType = builder.creativeType;
        this.message = builder.message;
        this.soundFilename = builder.soundFilename;
        this.attachmentUrl = builder.attachmentUrl;
        this.actions = builder.actions;
        this.channelId = builder.channelId;
    }

    // !!!: Intended to be package private
    String getChannelId()
    {
        return channelId;
    }

    // !!!: Intended to be package private
    boolean isUsingDefaultLocalyticsChannel()
    {
        // Any subclass other than PushCampaign is compared against the places default. A null
        // channelId gives false here, since equals is called on the configured id.
        if (this instanceof PushCampaign)
        {
            return LocalyticsConfiguration.getInstance().getDefaultPushChannelId().equals(channelId);
        }
        else
        {
            return LocalyticsConfiguration.getInstance().getDefaultPlacesChannelId().equals(channelId);
        }
    }

    // !!!: Intended to be package private
    String getChannelName()
    {
        if (this instanceof PushCampaign)
        {
            // For a custom channel the id itself serves as the user-visible name, and
            // getChannelDescription below does the same for the description.
            return isUsingDefaultLocalyticsChannel() ? LocalyticsConfiguration.getInstance().getDefaultPushChannelName() : channelId;
        }
        else
        {
            return isUsingDefaultLocalyticsChannel() ? LocalyticsConfiguration.getInstance().getDefaultPlacesChannelName() : channelId;
        }
    }

    // !!!: Intended to be package private
    String getChannelDescription()
    {
        if (this instanceof PushCampaign)
        {
            return isUsingDefaultLocalyticsChannel() ? LocalyticsConfiguration.getInstance().getDefaultPushChannelDescription() : channelId;
        }
        else
        {
            return isUsingDefaultLocalyticsChannel() ? LocalyticsConfiguration.getInstance().getDefaultPlacesChannelDescription() : channelId;
        }
    }

    // !!!: Intended to be package private
    boolean isControlGroup()
    {
        return controlGroup;
    }

    /*package*/abstract boolean tagNotificationReceived(final LocalyticsDelegate localyticsDelegate);

    protected boolean tagNotificationReceived(final LocalyticsDelegate localyticsDelegate, final String eventName, final String message, final String creativeId, final String creativeType, final int platformOs, final int targetingOs, final Map<String, String> additionalAttributes)
    {
        // True when the delegate reports notifications as disabled. In that case Creative
        // Displayed becomes No and Push Notifications Enabled is reported as No, so that attribute
        // is Yes only when this value is false.
        final boolean pushNotificationsEnabled = localyticsDelegate.areNotificationsDisabled();
        final boolean working = !TextUtils.isEmpty(message);
        String creativeDisplayed = null;
        String appContext = "Not Available";
        // Without auto integration the foreground state is not checked and the attribute stays Not
        // Available.
        if (localyticsDelegate.isAutoIntegrate())
        {
            appContext = (localyticsDelegate.isAppInForeground()) ? "Foreground" : "Background";
        }

        // The first matching case wins. An empty message gives Not Applicable even when
        // notifications are disabled, disabled notifications give No, and only after that is the
        // channel checked.
        if (!working)
        {
            //not applicable
            creativeDisplayed = "Not Applicable";
        }
        else if (pushNotificationsEnabled)
        {
            //no
            creativeDisplayed = "No";
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            // On Android O and later a user can silence a single channel, so the channel with this
            // campaign's id is looked up. If no such channel is registered, the creative counts as
            // displayed.
            NotificationManager notificationManager = (NotificationManager) localyticsDelegate.getAppContext().
                    getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
            if (channel != null)
            {
                // a channel turned off by the user means the creative is not displayed
                creativeDisplayed = (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) ? "No" : "Yes";
            }
            else
            {
                //yes
                creativeDisplayed = "Yes";
            }
        }
        else
        {
            //yes
            creativeDisplayed = "Yes";
        }

        // fill in attributes
        final Map<String, String> attributes = new HashMap<>();

        attributes.put(CAMPAIGN_ID_ATTRIBUTE, String.valueOf(getCampaignId()));
        // These use the method's parameters, which shadow the fields of the same names, so the
        // calling subclass decides the reported creative id, type and message.
        attributes.put(CREATIVE_ID_ATTRIBUTE, creativeId);
        attributes.put(CREATIVE_TYPE_ATTRIBUTE, creativeType);
        attributes.put(CREATIVE_DISPLAYED_ATTRIBUTE, creativeDisplayed);
        attributes.put(PUSH_NOTIFICATIONS_ENABLED_ATTRIBUTE, pushNotificationsEnabled ? "No" : "Yes");
        attributes.put(APP_CONTEXT_ATTRIBUTE, appContext);
        // The client schema version is fixed at 5, while the server version comes from the
        // campaign itself.
        attributes.put("Schema Version - Client", String.valueOf(5));
        attributes.put("Schema Version - Server", String.valueOf(getSchemaVersion()));

        //add category only on O
        String channelName = getChannelNameForReporting();
        // Added only when getChannelNameForReporting finds channel support in the support library;
        // otherwise it returns null and the key is left out.
        if (!TextUtils.isEmpty(channelName))
        {
            attributes.put(NOTIFICATION_CHANNEL_ATTRIBUTE, channelName);
        }
        if (additionalAttributes != null)
        {
            // Added last, so a subclass attribute replaces any default attribute that has the same
            // key.
            attributes.putAll(additionalAttributes);
        }

        // The event is tagged and uploaded only when both OS values are 0; any other pair returns
        // false without tagging.
        if (platformOs == 0 && targetingOs == 0)
        {
            localyticsDelegate.tagEvent(eventName, attributes);
            localyticsDelegate.upload();
            return true;
        }

        return false;
    }

    abstract void tagNotificationOpened(final LocalyticsDelegate localyticsDelegate, final String action);

    /**
     * The following cases will make sure creativeType is set properly
     * 1.) If creativeType is empty, but we have text content, we are an Alert
     * 2.) If creativeType is defined, we are that type
     * 3.) If neither of these, we are a Silent
     */
    String creativeTypeForMessage(String creativeType, String message)
    {
        // Example: (null, "Sale today") gives Alert, ("", "") gives Silent, and ("Rich", "") stays
        // Rich, because a given type wins regardless of the message.
        if (TextUtils.isEmpty(creativeType))
        {
            if (!TextUtils.isEmpty(message))
            {
                return "Alert";
            }
            else
            {
                return "Silent";
            }
        }

        return creativeType;
    }

    // MARK: Getters

    public long getCreativeId()
    {
        return creativeId;
    }

    public String getCreativeType()
    {
        return creativeType;
    }

    protected void setCreativeType(String creativeType)
    {
        this.creativeType = creativeType;
    }

    public String getMessage()
    {
        return message;
    }

    public String getSoundFilename()
    {
        return soundFilename;
    }

    public String getTitle()
    {
        return title;
    }

    public String getAttachmentUrl()
    {
        return attachmentUrl;
    }

    List<NotificationAction> getActions()
    {
        return actions;
    }

    boolean hasContent()
    {
        // An attachment alone counts as content even when there is no title or message.
        return hasTextContent() || !TextUtils.isEmpty(getAttachmentUrl());
    }

    boolean hasTextContent()
    {
        return !TextUtils.isEmpty(getMessage()) || !TextUtils.isEmpty(getTitle());
    }

    // Returns the channel name for reporting if this version of Android can use channels, or null if not
    protected String getChannelNameForReporting()
    {
        // Example: a places campaign on the default channel reports the configured default places
        // channel name, while one with channel id promo reports promo.
        if (isTargetingAndroidO())
        {
            if (!isUsingDefaultLocalyticsChannel())
            {
                return channelId;
            }
            else if (this instanceof PushCampaign)
            {
                return LocalyticsConfiguration.getInstance().getDefaultPushChannelName();
            }
            else
            {
                return LocalyticsConfiguration.getInstance().getDefaultPlacesChannelName();
            }
        }

        return null;
    }

    protected static boolean isTargetingAndroidO()
    {
        try
        {
            // Looks up setChannelId on the linked NotificationCompat.Builder, so the result
            // reflects the support library's channel support and not the device's API level.
            NotificationCompat.Builder.class.getDeclaredMethod("setChannelId", new Class[]{String.class});
        }
        catch (NoSuchMethodException e)
        {
            return false;
        }

        return true;
    }

    // MARK: - Builder

    static class Builder<T extends Builder<T>> extends Campaign.Builder<T>
    {
        boolean controlGroup;
        long creativeId;
        String creativeType;
        String title;
        String message;
        String soundFilename;
        String attachmentUrl;
        String channelId;
        /**
         * Final and handed to the built campaign; both setActions overloads append to it instead
         * of replacing it.
         */
        final List<NotificationAction> actions = new ArrayList<>();

        T setCreativeId(final long creativeId)
        {
            this.creativeId = creativeId;
            return (T) this;
        }

        T setCreativeType(final String creativeType)
        {
            this.creativeType = creativeType;
            return (T) this;
        }

        T setTitle(final String title)
        {
            this.title = title;
            return (T) this;
        }

        T setMessage(final String message)
        {
            this.message = message;
            return (T) this;
        }

        T setSoundFilename(final String soundFilename)
        {
            this.soundFilename = soundFilename;
            return (T) this;
        }

        T setAttachmentUrl(String attachmentUrl)
        {
            this.attachmentUrl = attachmentUrl;
            return (T) this;
        }

        T setChannelId(final String channelId)
        {
            this.channelId = channelId;
            return (T) this;
        }

        T setControlGroup(final boolean isControlGroup)
        {
            this.controlGroup = isControlGroup;
            return (T) this;
        }

        T setActions(List<NotificationAction> actions)
        {
            // A null or empty list leaves the current actions unchanged.
            if (actions != null && actions.size() > 0)
            {
                this.actions.addAll(actions);
            }
            return (T) this;
        }

        T setActions(Bundle extras, long campaignId) throws JSONException
        {
            if (extras.containsKey("ll_actions"))
            {
                // ll_actions must hold a JSON array string. Malformed JSON or an entry that is not
                // an object throws JSONException to the caller, and entries without a title are
                // dropped because fromJson returns null for them.
                JSONArray jsonArray = new JSONArray(extras.getString("ll_actions"));
                for (int i = 0; i < jsonArray.length(); ++i)
                {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    NotificationAction action = NotificationAction.fromJson(jsonObject, campaignId);
                    if (action != null)
                    {
                        this.actions.add(action);
                    }
                }
            }
            return (T) this;
        }
    }

    // MARK: - Overridden

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The field order here must match the Parcel constructor below. The parent's fields go
        // first, and controlGroup is written as 1 or 0 because it is stored as an int.
        super.writeToParcel(dest, flags);
        dest.writeInt(controlGroup ? 1 : 0);
        dest.writeLong(this.creativeId);
        dest.writeString(this.creativeType);
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeString(this.soundFilename);
        dest.writeString(this.attachmentUrl);
        dest.writeString(this.channelId);
        dest.writeTypedList(actions);
    }

    protected NotificationCampaign(Parcel in)
    {
        super(in);
        this.controlGroup = in.readInt() == 1;
        this.creativeId = in.readLong();
        this.creativeType = in.readString();
        this.title = in.readString();
        this.message = in.readString();
        this.soundFilename = in.readString();
        this.attachmentUrl = in.readString();
        this.channelId = in.readString();
        this.actions = new ArrayList<>();
        // readTypedList fills the new list using NotificationAction.CREATOR, matching the
        // writeTypedList call above.
        in.readTypedList(actions, NotificationAction.CREATOR);
    }

}
