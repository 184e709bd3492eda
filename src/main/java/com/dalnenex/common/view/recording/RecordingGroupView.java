/*
 * Binds the item views of one recording group layout and lets a presenter fill them. init looks
 * each child view up by id, and every setter checks its view for null. This lets one class serve
 * both list and grid layouts that lack some of the views. Until init runs, all views are null, so
 * every setter does nothing, getTitle returns "" and isList is false.
 */
package com.dalnenex.common.view.recording;

import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import ca.shaw.freerangetv.R;

import com.comcast.cim.halrepository.xtvapi.program.CreativeWork;
import com.dalnenex.common.image.ArtImageLoader;
import com.dalnenex.common.view.ArtView;

public class RecordingGroupView {
    private final ArtImageLoader imageLoader;
    /**
     * Created with the default constructor, so it is bound to the looper of the thread that builds
     * this object.
     */
    private final Handler handler = new Handler();
    private ArtView recordingCoverArt;
    private TextView entityTitle;
    private TextView entitySubtitle;
    private TextView entityAssetInformation;
    private TextView entityConditionalNotification;
    private ProgressBar conditionalProgress;
    private boolean isList;

    public RecordingGroupView(ArtImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    // Any of these views may be missing from the given layout.
    public void init(View view) {
        // A later init call replaces all references, so one instance can be rebound to a recycled
        // item view.
        recordingCoverArt = (ArtView) view.findViewById(R.id.tile_info_view);
        entityTitle = (TextView) view.findViewById(R.id.entity_title);
        entitySubtitle = (TextView) view.findViewById(R.id.entity_subtitle);
        entityAssetInformation = (TextView) view.findViewById(R.id.entity_asset_information);
        entityConditionalNotification = (TextView) view.findViewById(R.id.recording_conditional_notification);
        conditionalProgress = (ProgressBar) view.findViewById(R.id.conditional_progress);

        // only the list layout has a title view
        isList = entityTitle != null;
    }

    public void setCoverArtVisibility(int visibility) {
        if (recordingCoverArt != null) {
            recordingCoverArt.setVisibility(visibility);
        }
    }

    /**
     * Nothing happens if the layout has no cover art view. Otherwise the art is made visible and
     * titled and reset to its placeholder before the loader is asked for an image of the given
     * pixel size.
     */
    public void loadCoverArt(String title, CreativeWork creativeWork, int imageWidth, int imageHeight) {
        if (recordingCoverArt != null) {
            recordingCoverArt.setVisibility(View.VISIBLE);
            recordingCoverArt.setTitle(title);
            recordingCoverArt.resetToPlaceholderState(title);
            imageLoader.loadArtFromCreativeWork(creativeWork, imageWidth, imageHeight, recordingCoverArt);
        }
    }

    public void setCoverArtTitle(String title) {
        if (recordingCoverArt != null) {
            recordingCoverArt.setTitle(title);
        }
    }

    public void resetCoverArt(String title) {
        if (recordingCoverArt != null) {
            recordingCoverArt.resetToPlaceholderState(title);
        }
    }

    public void setTitle(String title) {
        if (entityTitle != null) {
            entityTitle.setText(title);
        }
    }

    public String getTitle() {
        if (entityTitle != null) {
            return entityTitle.getText().toString();
        }
        // An empty string means either a layout without a title view or an init that has not run
        // yet.
        return "";
    }

    /**
     * Visibility setters take View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void setSubtitleVisibility(int visibility) {
        if (entitySubtitle != null) {
            entitySubtitle.setVisibility(visibility);
        }
    }

    public void setSubtitle(String subtitle, String subtitleContentDescription) {
        if (entitySubtitle != null) {
            entitySubtitle.setText(subtitle);
            entitySubtitle.setContentDescription(subtitleContentDescription);
        }
    }

    public void setConditionalNotificationVisibility(int visibility) {
        if (entityConditionalNotification != null) {
            entityConditionalNotification.setVisibility(visibility);
        }
    }

    public void setAssetInfoVisibility(int visibility) {
        if (entityAssetInformation != null) {
            entityAssetInformation.setVisibility(visibility);
        }
    }

    public void setAssetInfo(String assetInfo, String assetInfoContentDescription) {
        if (entityAssetInformation != null) {
            entityAssetInformation.setText(assetInfo);
            entityAssetInformation.setContentDescription(assetInfoContentDescription);
        }
    }

    public void setConditionalNotification(String conditionalNotification) {
        if (entityConditionalNotification != null) {
            entityConditionalNotification.setText(conditionalNotification);
        }
    }

    public void setConditionalNotificationDrawable(int drawableResId) {
        if (entityConditionalNotification != null) {
            // The resource id goes in the left slot and 0 clears the other three sides, so passing
            // 0 as drawableResId removes the icon.
            entityConditionalNotification.setCompoundDrawablesWithIntrinsicBounds(drawableResId, 0, 0, 0);
        }
    }

    public void setConditionalProgressVisibility(int visibility) {
        if (conditionalProgress != null) {
            conditionalProgress.setVisibility(visibility);
        }
    }

    public void setConditionalProgressEnabled(boolean enable) {
        if (conditionalProgress != null) {
            conditionalProgress.setEnabled(enable);
        }
    }

    public void setConditionalProgress(int progress) {
        if (conditionalProgress != null) {
            // ProgressBar clamps the value to between 0 and its max, which is 100 unless the
            // layout sets another. For example, 150 shows as full.
            conditionalProgress.setProgress(progress);
        }
    }

    public boolean isList() {
        return isList;
    }
}
