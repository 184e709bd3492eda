package com.localytics.android;

import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import org.json.JSONObject;

/**
 * Notification actions are optional interactive elements users can press on to take action on a notification.
 * Actions require at least a title.
 * <br>
 * When a user clicks on an action, a pending intent carrying the action's deep link and identifier is fired.
 */
class NotificationAction implements Parcelable
{
    // MARK: - Fields
    private final String title;

    private final String icon;

    private final String deeplink;

    private long campaignId;

    // Constructs a new notification action based off the provided json data
    static NotificationAction fromJson(JSONObject jsonObject, long campaignId)
    {
        // Title is required, every other field is optional
        String title = jsonObject.optString("title", null);
        // TextUtils.isEmpty treats null and "" alike, so an action with a missing or blank title
        // is dropped here. Returning null lets callers such as
        // NotificationCampaign.Builder.setActions skip the entry.
        if (TextUtils.isEmpty(title))
        {
            Localytics.Log.v("No title given for the notification action");
            return null;
        }

        // Icon and deeplink may stay null. getNotificationAction and equals both handle a null
        // value for these two fields.
        String icon = jsonObject.optString("icon", null);
        String deeplink = jsonObject.optString("deeplink", null);

        return new NotificationAction(title, icon, deeplink, campaignId);
    }

    // Constructs a new notification action based off the provided cursor
    static NotificationAction fromCursor(Cursor cursor)
    {
        // These column names must match the keys written by getContentValues.
        // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent from the
        // cursor.
        long campaignId = cursor.getLong(cursor.getColumnIndexOrThrow("campaign_id"));
        String title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
        String deeplink = cursor.getString(cursor.getColumnIndexOrThrow("deeplink"));
        String icon = cursor.getString(cursor.getColumnIndexOrThrow("icon"));

        return new NotificationAction(title, icon, deeplink, campaignId);
    }

    // Private constructor that takes all of the objects as args
    private NotificationAction(String title, String icon, String deeplink, long campaignId)
    {
        this.title = title;
        this.icon = icon;
        this.deeplink = deeplink;
        this.campaignId = campaignId;
    }

    // Returns the data in the notification action object in the form of {@link ContentValues}
    ContentValues getContentValues()
    {
        final ContentValues values = new ContentValues();
        values.put("campaign_id", campaignId);
        values.put("title", title);
        values.put("deeplink", deeplink);
        values.put("icon", icon);
        return values;
    }

    /**
     * Returns a Notification Action object that, when pressed, fires a pending intent carrying the deep link
     * and the action identifier.
     * @param context the current context
     * @param extras the campaign extras that are used to construct the deep link pending intent
     * @param requestCode the request code that is unique to your notification
     * @return Notification Action
     */
    NotificationCompat.Action getNotificationAction(Context context, Bundle extras, int requestCode)
    {
        Bundle notificationActionExtras = new Bundle(extras);
        notificationActionExtras.putString("ll_deep_link_url", deeplink);
        notificationActionExtras.putString("ll_action_identifier", title);
        // This offsets the request code by the campaign id, e.g. 100 + campaign 7 gives 107. The
        // compound assignment narrows the long sum to int without a check, so very large ids wrap
        // around.
        requestCode += campaignId;
        PendingIntent deepLinkPendingIntent = BaseNotificationManager.getPendingIntent(context, notificationActionExtras, requestCode);
        if (icon != null)
        {
            // Resolve the icon to the resources android knows about
            int resourceId = context.getResources().getIdentifier(icon, "drawable", context.getPackageName());
            return new NotificationCompat.Action(resourceId, title, deepLinkPendingIntent);
        }
        else
        {
            return new NotificationCompat.Action(0, title, deepLinkPendingIntent);
        }
    }

    // MARK: - Overridden

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        NotificationAction action = (NotificationAction) o;

        if (campaignId != action.campaignId)
        {
            return false;
        }
        // The title is dereferenced without a null check. fromJson never produces a null title,
        // but the cursor and parcel paths do not check for one.
        if (!title.equals(action.title))
        {
            return false;
        }
        if (icon != null ? !icon.equals(action.icon) : action.icon != null)
        {
            return false;
        }
        return deeplink != null ? deeplink.equals(action.deeplink) : action.deeplink == null;

    }

    @Override
    public int hashCode()
    {
        int result = title.hashCode();
        result = 31 * result + (icon != null ? icon.hashCode() : 0);
        result = 31 * result + (deeplink != null ? deeplink.hashCode() : 0);
        // This folds the 64-bit id into 32 bits by XOR-ing its high and low halves. It uses the
        // same four fields as equals, so equal objects hash alike.
        result = 31 * result + (int) (campaignId ^ (campaignId >>> 32));

        return result;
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
        // The write order must match the read order in the Parcel constructor.
        dest.writeString(title);
        dest.writeString(icon);
        dest.writeString(deeplink);
        dest.writeLong(campaignId);
    }

    public static final Parcelable.Creator<NotificationAction> CREATOR = new Parcelable.Creator<NotificationAction>()
    {
        public NotificationAction createFromParcel(Parcel source)
        {
            return new NotificationAction(source);
        }

        public NotificationAction[] newArray(int size)
        {
            return new NotificationAction[size];
        }
    };

    protected NotificationAction(Parcel in)
    {
        title = in.readString();
        icon = in.readString();
        deeplink = in.readString();
        campaignId = in.readLong();
    }
}
