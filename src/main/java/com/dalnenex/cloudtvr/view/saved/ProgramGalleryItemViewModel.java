/*
 * Adapts a playable program to the gallery item contract used by tiles and detail screens. The
 * constructor computes the watched percentage, formatted date and restriction flag once. Most
 * getters read through to the current program, so setPlayableProgram changes the title, channel,
 * creative work and asset id but not those three stored values. Many contract members return null,
 * false or 0 because this program data supplies nothing for them. Because getPosterArtUrl returns
 * null, the adapter loads art from the creative work whenever one exists. Selection defers its
 * navigation until the host fragment is resumed.
 */
package com.dalnenex.cloudtvr.view.saved;

import android.graphics.drawable.Drawable;

import com.comcast.cim.halrepository.xtvapi.program.CreativeWork;
import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel;
import com.dalnenex.cloudtvr.model.GalleryItemViewModel;
import com.dalnenex.cloudtvr.model.downloads.XtvDownload;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.view.DeferredAction;
import com.dalnenex.cloudtvr.view.widget.GalleryRow;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.view.FlowController;

/**
 * A tile for one program the user can play: its art, title, air date and how much of it was
 * watched. Selecting it opens the program's entity, or plays it when it names none.
 */
public class ProgramGalleryItemViewModel implements GalleryItemViewModel {
    /**
     * Not final, because setPlayableProgram can replace it after construction.
     */
    private PlayableProgram playableProgram;
    /**
     * Starts as null and changes only through setXtvDownload.
     */
    private XtvDownload xtvDownload;
    private final int percentComplete;
    private final boolean restricted;
    private final String subtitle;

    public ProgramGalleryItemViewModel(PlayableProgram program, long resumePositionMillis, boolean restricted, DateTimeUtils dateTimeUtils) {
        this.playableProgram = program;
        this.restricted = restricted;
        long durationMillis = ResumePointManager.getDurationMillis(program);
        // Multiplying by 100 before dividing keeps precision in long arithmetic. For example,
        // 1,800,000 ms resumed of a 3,600,000 ms duration gives 50, and 59,999 of 60,000 gives 99.
        // A resume point past the end is capped at 100. A duration of 0 or less gives 0 instead of
        // dividing by zero.
        this.percentComplete = durationMillis > 0 ? (int) Math.min(100, resumePositionMillis * 100 / durationMillis) : 0;
        // dateTimeUtils is read only when the start time is non-null, so callers may pass null for
        // programs that have no start time.
        this.subtitle = program.getStartTime() == null ? null : dateTimeUtils.getFormattedDate(program.getStartTime());
    }

    @Override
    public String getEntityType() {
        CreativeWork creativeWork = getCreativeWork();
        // Returns the creative work type's enum constant name, or null when the program has no
        // creative work.
        return creativeWork == null ? null : creativeWork.getCreativeWorkType().name();
    }

    @Override
    public String getNetworkLogoContentDescription() {
        return playableProgram.getChannel() == null ? null : playableProgram.getChannel().getCallSignForAccessibility();
    }

    @Override
    public String getNetworkLogoFallbackText() {
        // Returns an empty string, not null, when the program has no channel or the channel has no
        // call sign.
        return playableProgram.getChannel() == null || playableProgram.getChannel().getCallSign() == null
                ? "" : playableProgram.getChannel().getCallSign();
    }

    /**
     * The return type is Void, so null is the only value this method can produce.
     */
    @Override
    public Void getNetworkLogoLink() {
        return null;
    }

    @Override
    public String getTileRenderStyle() {
        return null;
    }

    @Override
    public LinearChannel getChannel() {
        return playableProgram.getChannel();
    }

    @Override
    public String getPosterArtUrl(int width, int height) {
        return null;
    }

    @Override
    public String getFallbackArtUrl(int width, int height) {
        return null;
    }

    @Override
    public String getAssetId() {
        // Prefers the self link and falls back to the id only when the link is null.
        return playableProgram.getSelfLink() != null ? playableProgram.getSelfLink() : playableProgram.getId();
    }

    @Override
    public PlayableProgram getPlayableProgram() {
        return playableProgram;
    }

    @Override
    public void setPlayableProgram(PlayableProgram playableProgram) {
        this.playableProgram = playableProgram;
    }

    @Override
    public XtvDownload getXtvDownload() {
        return xtvDownload;
    }

    @Override
    public void setXtvDownload(XtvDownload xtvDownload) {
        this.xtvDownload = xtvDownload;
    }

    @Override
    public String getChannelData() {
        return playableProgram.getChannel() == null ? null : playableProgram.getChannel().getNumber();
    }

    @Override
    public String getChannelDataContentDescription() {
        // Repeats the channel number; no separate spoken form is built.
        return getChannelData();
    }

    @Override
    public String getContextualHeader() {
        return null;
    }

    @Override
    public String getTitle() {
        return playableProgram.getTitle();
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public CharSequence getProgramTitle() {
        return playableProgram.getTitle();
    }

    @Override
    public CreativeWork getCreativeWork() {
        return playableProgram.getCreativeWork();
    }

    @Override
    public Drawable getProgressDrawable() {
        return null;
    }

    @Override
    public int getPercentComplete() {
        return percentComplete;
    }

    @Override
    public String getAssetInfo() {
        // Asset info is the same formatted date that serves as the subtitle, and is null when
        // there is no start time.
        return subtitle;
    }

    /**
     * All of the review-score members in this class report nothing: false for the show flags, 0
     * for the icons and null for the scores.
     */
    @Override
    public boolean getShowRottenTomatoes() {
        return false;
    }

    @Override
    public boolean isAdult() {
        // False when the program has no creative work.
        return getCreativeWork() != null && getCreativeWork().isAdult();
    }

    @Override
    public boolean shouldShowRestricted() {
        return restricted;
    }

    @Override
    public boolean isShowingRottenTomatoesCritic() {
        return false;
    }

    @Override
    public boolean isShowingRottenTomatoesFan() {
        return false;
    }

    @Override
    public int getRottenTomatoesCriticIcon() {
        return 0;
    }

    @Override
    public String getRottenTomatoesCriticScore() {
        return null;
    }

    @Override
    public int getRottenTomatoesFanIcon() {
        return 0;
    }

    @Override
    public String getRottenTomatoesFanScore() {
        return null;
    }

    @Override
    public String getAdditionalInfo() {
        return null;
    }

    @Override
    public CharSequence getAdditionalInfoLineOne() {
        return null;
    }

    @Override
    public String getAdditionalInfoContentDescription() {
        return null;
    }

    @Override
    public String getAdditionalInfoExpanded() {
        return null;
    }

    @Override
    public String getContentProviderName() {
        return null;
    }

    @Override
    public String getRestrictionsText() {
        return null;
    }

    /**
     * The creative work is read at selection time, but the action runs only when the fragment's
     * runWhenResumed runs it. playProgram receives the field as it stands at that later moment.
     * With an entity link the entity detail opens; without one the program plays. The result is
     * true in every case and does not depend on the tile type, holder, referral or expand
     * arguments.
     */
    @Override
    public boolean onSelection(DeferredAction fragment, final FlowController flowController, EndpointReferralType endpointReferralType,
                               GalleryRow.TileType tileType, GalleryRowAdapter.GalleryItemViewHolder selectionViewHolder, boolean shouldExpand) {
        final CreativeWork creativeWork = getCreativeWork();
        fragment.runWhenResumed(new Runnable() {
            @Override
            public void run() {
                if (creativeWork != null && creativeWork.getEntityCreativeWorkLink() != null) {
                    flowController.showEntityDetail(creativeWork.getEntityCreativeWorkLink(), creativeWork.getCreativeWorkType());
                } else {
                    flowController.playProgram(playableProgram);
                }
            }
        });
        return true;
    }
}
