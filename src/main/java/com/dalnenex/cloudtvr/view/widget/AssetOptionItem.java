/*
 * Shows one way to watch a program as a row with a source label, two detail lines, an optional
 * network logo and a playable state. onFinishInflate injects the formatters and resume-point
 * manager and looks up the child views; bindProgram must come after it, because the view fields
 * are only set there. bindProgram picks a formatter by the program's runtime type and fills the
 * text and the accessibility descriptions. It then loads or hides the logo, and dims and disables
 * the row when the program is not playable.
 */
package com.dalnenex.cloudtvr.view.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearProgram;
import com.comcast.cim.halrepository.xtvapi.program.recording.Recording;
import com.comcast.cim.halrepository.xtvapi.tve.TveProgram;
import com.comcast.cim.halrepository.xtvapi.vod.VodProgram;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.model.downloads.XtvDownload;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.utils.RecordingFormatter;
import com.dalnenex.cloudtvr.utils.TveAssetFormatter;
import com.dalnenex.cloudtvr.utils.XtvVodAssetFormatter;
import com.dalnenex.cloudtvr.view.entity.LinearAssetFormatter;
import com.dalnenex.common.image.ArtImageLoader;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.view.NetworkLogoArtView;
import com.dalnenex.common.view.ViewExtKt;

import javax.inject.Inject;

public class AssetOptionItem extends LinearLayout {

    public TextView watchableSourceType;
    public TextView watchOptionDetails1;
    public TextView watchOptionDetails2;
    /**
     * Optional: when the inflated layout has no view with this id it stays null. The formatters
     * are then told to put the logo's information into the text instead.
     */
    private NetworkLogoArtView networkLogoArtView;
    /**
     * Cached from the last bindProgram call so that isProgramPlayable can answer without
     * rebinding.
     */
    private boolean programPlayable;

    @Inject
    ArtImageLoaderFactory artImageLoaderFactory;
    /**
     * Stays null when no Activity can be found for this view. In that case bindProgram hides the
     * logo instead of loading it.
     */
    private ArtImageLoader artImageLoader;

    @Inject TveAssetFormatter tveAssetFormatter;
    @Inject LinearAssetFormatter linearFormatter;
    @Inject RecordingFormatter recordingFormatter;
    @Inject XtvVodAssetFormatter vodFormatter;
    @Inject ResumePointManager resumePointManager;

    public AssetOptionItem(Context context) {
        super(context);
    }

    public AssetOptionItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AssetOptionItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        XtvApplication app = (XtvApplication) getContext().getApplicationContext();
        // Fills every @Inject field. It has to happen before the formatters and
        // artImageLoaderFactory are used below and in bindProgram.
        app.getApplicationComponent().inject(this);

        Activity activity = ViewExtKt.findActivityContext(this);
        // The image loader is created per Activity, so a view attached to a non-Activity context
        // simply gets no loader.
        if (activity != null)
            artImageLoader = artImageLoaderFactory.create(activity);

        watchableSourceType = (TextView) findViewById(R.id.watch_option_source_type);
        watchOptionDetails1 = (TextView) findViewById(R.id.watch_option_details1);
        watchOptionDetails2 = (TextView) findViewById(R.id.watch_option_details2);
        networkLogoArtView = (NetworkLogoArtView) findViewById(R.id.network_logo_view);
    }

    protected void bindProgram(PlayableProgram program, boolean locked, XtvDownload download, boolean programPlayable) {

        // The instanceof checks run in order, and the first match wins. A program of none of these
        // four types leaves the three text views with whatever a previous bind (for example, a
        // recycled row) put there.
        if (program instanceof VodProgram) {
            // The resume position lets the VOD formatter take into account how far the program has
            // already been watched.
            long latestResumePosition = resumePointManager.getLatestResumePosition(program);
            watchableSourceType.setText(vodFormatter.getWatchableSourceType((VodProgram)program));
            watchOptionDetails1.setText(vodFormatter.getWatchableDetailsLine1((VodProgram) program, latestResumePosition, networkLogoArtView == null, false, false));
            // Each text line is formatted twice. The second call changes one boolean flag, and its
            // result goes to setContentDescription rather than setText, so screen readers get
            // their own wording.
            watchOptionDetails1.setContentDescription(vodFormatter.getWatchableDetailsLine1((VodProgram) program, latestResumePosition, networkLogoArtView == null, false, true));
            watchOptionDetails2.setText(vodFormatter.getWatchableDetailsLine2((VodProgram) program, download, locked, false, true));
            watchOptionDetails2.setContentDescription(vodFormatter.getWatchableDetailsLine2((VodProgram) program, download, locked, true, true));
        } else if (program instanceof Recording) {

            watchableSourceType.setText(recordingFormatter.getWatchableSourceType((Recording) program));
            watchOptionDetails1.setText(recordingFormatter.getWatchableDetailsLine1((Recording) program, true, false));
            watchOptionDetails1.setContentDescription(recordingFormatter.getWatchableDetailsLine1((Recording) program, true, true));
            watchOptionDetails2.setText(recordingFormatter.getWatchableDetailsLine2((Recording) program, download, locked, false, true));
            watchOptionDetails2.setContentDescription(recordingFormatter.getWatchableDetailsLine2((Recording) program, download, locked, true, true));
        } else if (program instanceof LinearProgram) {

            // Linear programs have no formatter call for the source line; they always show the
            // fixed on-now string.
            watchableSourceType.setText(getContext().getString(R.string.on_now));
            watchOptionDetails1.setText(linearFormatter.getWatchableDetailsLine1((LinearProgram) program, true, false));
            watchOptionDetails1.setContentDescription(linearFormatter.getWatchableDetailsLine1((LinearProgram) program, true, true));
            watchOptionDetails2.setText(linearFormatter.getWatchableDetailsLine2((LinearProgram) program, locked, false));
            watchOptionDetails2.setContentDescription(linearFormatter.getWatchableDetailsLine2((LinearProgram) program, locked, true));
        } else if (program instanceof TveProgram) { // TVE program
            watchableSourceType.setText(R.string.tve_sourcetype_label);
            // Only this branch sets a content description on the source label, so screen readers
            // get a separate spoken label here.
            watchableSourceType.setContentDescription(getContext().getString(R.string.access_tvgo));
            watchOptionDetails1.setText(tveAssetFormatter.getWatchableDetailsLine1((TveProgram) program,(networkLogoArtView == null), true, false));
            watchOptionDetails1.setContentDescription(tveAssetFormatter.getWatchableDetailsLine1((TveProgram) program, (networkLogoArtView == null), true, true));
            watchOptionDetails2.setText(tveAssetFormatter.getWatchableDetailsLine2((TveProgram) program, download, locked, false, true));
            watchOptionDetails2.setContentDescription(tveAssetFormatter.getWatchableDetailsLine2((TveProgram) program, download, locked, true, true));
        }

        // The logo is requested for every program type. Whether it shows depends only on having
        // both a logo view and a loader.
        if (networkLogoArtView != null) {
            if (artImageLoader != null) {
                artImageLoader.loadLogoFromPlayableProgram(program, networkLogoArtView);
                networkLogoArtView.setVisibility(VISIBLE);
            }
            else {
                networkLogoArtView.setVisibility(GONE);
            }
        }

        this.programPlayable = programPlayable;
        if(programPlayable) {
            // Playable rows are fully opaque, and unplayable ones are drawn at 70 % opacity.
            // setEnabled below also makes them ignore input.
            setAlpha(1.0f);
        }else {
            setAlpha(0.7f);
        }
        setEnabled(programPlayable);
    }

    public boolean isProgramPlayable() {
        return programPlayable;
    }
}
