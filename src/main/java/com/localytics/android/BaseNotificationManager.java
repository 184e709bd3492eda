package com.localytics.android;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Base class containing common functionality for the notification managers.
 */
class BaseNotificationManager extends BaseMarketingManager
{
    protected final MarketingHandler marketingHandler;

    /**
     * The notification id doubles as the request code, so each campaign gets its own
     * PendingIntent, and FLAG_UPDATE_CURRENT replaces the extras of an earlier one with the same
     * id.
     */
    static PendingIntent getPendingIntent(@NonNull final Context context, @NonNull final Bundle message, final int notificationId)
    {
        final Intent intent = new Intent(context, PushTrackingActivity.class);
        intent.putExtras(message);
        return PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
    /**
     * Constructor for subclasses.
     *
     * @param localyticsDelegate The Localytics delegate.
     */
    public BaseNotificationManager(final LocalyticsDelegate localyticsDelegate, final MarketingHandler marketingHandler)
    {
        super(localyticsDelegate);

        this.marketingHandler = marketingHandler;
    }

    /**
     * @param soundPath the file name of the sound file, if one was included
     * @return the URI of the sound file, or null if no sound file name was given
     */
    @Nullable
    private Uri _getSoundUri(@Nullable final String soundPath)
    {
        if (TextUtils.isEmpty(soundPath))
        {
            return null;
        }

        String filename = soundPath;
        // strip the extension off the filename if it has one
        if (filename.contains("."))
        {
            // Everything after the first dot is dropped, so "alert.v2.mp3" becomes "alert".
            final int extensionIndex = filename.indexOf(".");
            filename = filename.substring(0, extensionIndex);
        }

        // res/raw is the typical location for media,
        // so all we need to do is reference the raw file by name
        return new Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(localyticsDelegate.getAppContext().getPackageName())
                .appendPath("raw")
                .appendPath(filename)
                .build();
    }

    void _showPushNotification(@NonNull final NotificationCampaign campaign, @NonNull final Bundle notificationOpenedExtras)
    {
        // Image downloaded from the attachment URL, if any
        Bitmap localImage = null;
        if (!TextUtils.isEmpty(campaign.getAttachmentUrl()))
        {
            // Any failure while downloading or decoding leaves the image null, and the push is
            // then shown as text only.
            InputStream contentStream = null;
            try
            {
                // Create the connection using the proxy

                final URL attachmentUrl = new URL(campaign.getAttachmentUrl());
                final URLConnection connection = UploadThread.createURLConnection(attachmentUrl, localyticsDelegate.getProxy());

                contentStream = connection.getInputStream();

                if (contentStream != null)
                {
                    localImage = BitmapFactory.decodeStream(contentStream);
                }
            }
            catch (final Exception e)
            {
                Localytics.Log.e("Exception while handling rich push. Falling back to showing normal push.", e);
                localImage = null;
            }
            finally
            {
                if (contentStream != null)
                {
                    try
                    {
                        contentStream.close();
                    }
                    catch (final Exception ignored)
                    {
                    }
                }
            }
        }

        // A campaign with neither text nor a decodable image is logged and never posted.
        if (campaign.hasTextContent() || localImage != null)
        {
            _showPushNotification(campaign, notificationOpenedExtras, localImage);
        }
        else
        {
            Localytics.Log.e("Unable to show notification - must have text or an image.");
        }
    }

    private void _showPushNotification(@NonNull final NotificationCampaign campaign, @NonNull final Bundle notificationOpenedExtras, @Nullable final Bitmap image)
    {
        final Context appContext = localyticsDelegate.getAppContext();
        // Use the default app name for the title bar
        CharSequence contentTitle = ManifestUtil.getAppName(appContext);

        final int localyticsNotificationIcon = DatapointHelper.getLocalyticsNotificationIcon(appContext);

        // If there's a title in the campaign override the default
        final String title = campaign.getTitle();
        if (!TextUtils.isEmpty(title))
        {
            contentTitle = title;
        }

        // The campaign id is cast to int here and in notify below, so reposting the same campaign
        // replaces its earlier notification.
        final PendingIntent contentIntent = getPendingIntent(appContext, notificationOpenedExtras, (int) campaign.getCampaignId());

        final NotificationManager notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // On API 26 and above the channel must exist before posting, or the notification is not
        // shown.
        if (Build.VERSION.SDK_INT >= 26)
        {
            ensureNotificationChannelExists(notificationManager, campaign);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, campaign.getChannelId())
                .setSmallIcon(localyticsNotificationIcon)
                .setContentTitle(contentTitle)
                .setContentIntent(contentIntent)
                .setAutoCancel(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            int actionIndex = 0;
            // The index is incremented before use, so actions are numbered from 1; three actions
            // get 1, 2 and 3.
            while (actionIndex < campaign.getActions().size())
            {
                final NotificationAction action = (NotificationAction) campaign.getActions().get(actionIndex);
                ++actionIndex;
                builder.addAction(action.getNotificationAction(appContext, notificationOpenedExtras, actionIndex));
            }
        }

        // On API 26+ the sound and defaults belong to the channel
        if (Build.VERSION.SDK_INT < 26)
        {
            // set custom push sound or use default
            final Uri soundUri = _getSoundUri(campaign.getSoundFilename());
            if (soundUri != null)
            {
                // DEFAULT_SOUND is left out so the default sound does not override the custom one.
                builder.setSound(soundUri);
                builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS);
            }
            else
            {
                // use the default sound
                builder.setDefaults(NotificationCompat.DEFAULT_ALL);
            }
        }

        // The builder's setters return the same builder, so the public version is built from its
        // current state, before the private message below overwrites text and style.
        final String publicMessage = notificationOpenedExtras.getString("ll_public_message");

        if (!TextUtils.isEmpty(publicMessage))
        {
            final NotificationCompat.Builder publicBuilder = builder.setContentText(publicMessage)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(publicMessage));
            builder.setPublicVersion(publicBuilder.build());
        }

        // A null message becomes empty text rather than being left unset.
        builder = builder
                .setContentText(campaign.getMessage() == null ? "" : campaign.getMessage())
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(campaign.getMessage() == null ? "" : campaign.getMessage()));

        if (image != null)
        {
            // This replaces the BigTextStyle set above, and the null large icon hides the
            // thumbnail when the notification is expanded.
            NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle().bigPicture(image).bigLargeIcon(null);

            if (!TextUtils.isEmpty(campaign.getMessage()))
            {
                style.setSummaryText(campaign.getMessage());
            }

            builder.setLargeIcon(image).setStyle(style);
        }

        // The listener may return a different builder, and that builder is the one posted;
        // campaigns of neither type are posted unchanged.
        if (campaign instanceof PlacesCampaign)
        {
            builder = MessagingListenerBroker.getInstance().localyticsWillShowPlacesPushNotification(builder, (PlacesCampaign) campaign);
        }
        else if (campaign instanceof PushCampaign)
        {
            builder = MessagingListenerBroker.getInstance().localyticsWillShowPushNotification(builder, (PushCampaign) campaign);
        }

        final Notification notification = builder.build();
        // Comparing content intents shows whether the listener replaced the tap action.
        logNotification(notification, contentIntent);

        notificationManager.notify((int) campaign.getCampaignId(), notification);
    }

    /**
     * @param notificationManager the Android {@link NotificationManager} used to show notifications
     * @param campaign the notification campaign for which the channel must exist
     */
    @TargetApi(26)
    private void ensureNotificationChannelExists(@NonNull final NotificationManager notificationManager, @NonNull final NotificationCampaign campaign)
    {
        final boolean channelExists = notificationManager.getNotificationChannel(campaign.getChannelId()) != null;
        // If the channel already exists no need to go further,
        // unless it is the default channel, which is always updated.
        if (channelExists && !campaign.isUsingDefaultLocalyticsChannel())
        {
            return;
        }

        // Only the default channel takes its name and description from the campaign.
        final String channelName = campaign.isUsingDefaultLocalyticsChannel() ? campaign.getChannelName() : campaign.getChannelId();

        // IMPORTANCE_DEFAULT applies only when the channel is created; Android keeps the existing
        // importance when a channel is recreated.
        final NotificationChannel notificationChannel = new NotificationChannel(campaign.getChannelId(), channelName, NotificationManager.IMPORTANCE_DEFAULT);

        final String channelDescription = campaign.getChannelDescription();
        if (campaign.isUsingDefaultLocalyticsChannel() && !TextUtils.isEmpty(channelDescription))
        {
            notificationChannel.setDescription(channelDescription);
        }

        notificationManager.createNotificationChannel(notificationChannel);
    }

    /**
     * Simply spits out some debug logs about what the notification being posted is made up of.
     */
    private void logNotification(@NonNull final Notification notification, @NonNull final PendingIntent originalContentIntent)
    {
        final String referenceLevel = originalContentIntent.equals(notification.contentIntent) ? "the same" : "a different";
        Localytics.Log.v(String.format("The notification returned by the user contains %s content intent", referenceLevel));

        Localytics.Log.v(notification.toString());
    }
}
