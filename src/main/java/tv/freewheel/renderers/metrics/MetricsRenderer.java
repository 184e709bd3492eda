/*
 * Tracks an ad's playback from the stream's progress events and dispatches quartile, complete,
 * click and lifecycle events through the renderer context. load declares the supported events,
 * reads the rendition duration and subscribes to stream progress only when that duration is
 * positive. start dispatches the started event and may lay a full-size click view over the slot
 * base. Each progress event moves the playhead, which is measured from the first reported
 * position. stop fills in unsent quartiles, and cleanUp unsubscribes, removes the overlay and
 * disposes the volume delegate. pause, resume and resize only log.
 */
package tv.freewheel.renderers.metrics;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import tv.freewheel.ad.AdInstance;
import tv.freewheel.ad.Constants;
import tv.freewheel.ad.interfaces.IEvent;
import tv.freewheel.ad.interfaces.IEventListener;
import tv.freewheel.ad.interfaces.ISlot;
import tv.freewheel.renderers.interfaces.IRenderer;
import tv.freewheel.renderers.interfaces.IRendererContext;
import tv.freewheel.utils.DisplayUtils;
import tv.freewheel.utils.Logger;
import tv.freewheel.utils.renderer.ParamParser;
import tv.freewheel.utils.renderer.RendererVolumeDelegate;

public class MetricsRenderer implements IRenderer {

    protected Logger logger;
    private IRendererContext rendererContext;
    private Constants constants;

    private ISlot slot;
    private View clickView;

    /**
     * Double.MIN_VALUE marks that no stream position has been recorded yet; the first progress
     * event replaces it.
     */
    private double startTps = Double.MIN_VALUE;
    private double currentTps = Double.MIN_VALUE;
    private double playHeadTime = -1;
    /**
     * Highest milestone dispatched so far: -1 none, 1 first quartile, 2 midpoint, 3 third
     * quartile, 4 complete. Each milestone is therefore sent at most once.
     */
    private int quartilesSent = -1;
    private double duration = -1;
    private boolean shouldHandleClick = false;
    private RendererVolumeDelegate volumeDelegate = null;

    private IEventListener progressUpdateListener = new IEventListener() {
        public void run(IEvent event) {
            double time = (Double)event.getData().get(constants.INFO_KEY_TIME_POSITION_IN_SECONDS());
            // The first event only fixes the ad's starting stream position; no playhead is
            // computed from it.
            if (startTps == Double.MIN_VALUE) {
                // first timepoint
                startTps = time;
                return;
            }

            // A position earlier than the start ends the ad, and stop still dispatches any
            // quartiles not yet sent.
            if (time < startTps) {
                //if time less than startTime, we have either start a new seek or replay, stop the ad
                stop();
                return;
            }

            // On a backward seek the position is lowered but no quartile is sent, so a quartile
            // already sent never fires twice.
            if (time < currentTps) {
                //time less than currentTps, seeked back
                currentTps = time;
                return;
            }

            currentTps = time;
            if ((duration > 0) && ((currentTps - startTps) > 0)) {
                playHeadTime = currentTps - startTps; // currentTps - startTps stands for the actual ad normal play time
                // Beyond three seconds past the duration, quartiles are no longer sent here; stop
                // fills in the missing ones. Example: start 100 and duration 30, so a position of
                // 115 gives a playhead of 15 and progress 0.5, which sends the first quartile and
                // midpoint in one call.
                if (playHeadTime <= (duration + 3)) {
                    // Within the 3 seconds delay
                    sendQuartiles(playHeadTime/duration);
                }

                // At 130 in that example the playhead reaches 30. sendQuartiles has already fired
                // complete and cleaned up, so stop's own quartile pass sends nothing more.
                if ((currentTps - startTps) >= duration) {
                    stop();
                }
            }
        }
    };

    public MetricsRenderer() {
        logger = Logger.getLogger(this);
    }

    public void load(IRendererContext rendererContext) {
        logger.debug("MetricsRenderer init");
        this.rendererContext = rendererContext;
        constants = (Constants) this.rendererContext.getConstants();
        if (DisplayUtils.isAndroidTV(rendererContext.getActivity())) {
            //Disable click for Android TV by default
            rendererContext.setSupportedAdEvent(constants.EVENT_AD_CLICK(), false);
        } else {
            //Enable click for mobile by default
            rendererContext.setSupportedAdEvent(constants.EVENT_AD_CLICK(), true);
        }
        rendererContext.setSupportedAdEvent(constants.EVENT_AD_QUARTILE(), true);
        rendererContext.setSupportedAdEvent(constants.EVENT_AD_FIRST_QUARTILE(), true);
        rendererContext.setSupportedAdEvent(constants.EVENT_AD_MIDPOINT(), true);
        rendererContext.setSupportedAdEvent(constants.EVENT_AD_THIRD_QUARTILE(), true);
        rendererContext.setSupportedAdEvent(constants.EVENT_AD_COMPLETE(), true);
        rendererContext.setSupportedAdEvent(constants.EVENT_AD_MUTE(),true);
        rendererContext.setSupportedAdEvent(constants.EVENT_AD_UNMUTE(),true);
        // Duration comes from the active creative rendition; without a positive value, quartile
        // tracking never starts.
        duration = rendererContext.getAdInstance().getActiveCreativeRendition().getDuration();
        if (duration > 0) {
            ((AdInstance)this.rendererContext.getAdInstance()).getAdContext().addEventListener(constants.EVENT_STREAM_PROGRESS_UPDATE(), progressUpdateListener);
        }
        this.rendererContext.dispatchEvent(constants.EVENT_AD_LOADED());
    }

    public void start() {
        // Created before the duration check so that an early stop still disposes it in cleanUp.
        volumeDelegate = new RendererVolumeDelegate(rendererContext);
        rendererContext.dispatchEvent(constants.EVENT_AD_STARTED());
        // quit if the ad duration is no more than 0
        if (duration <= 0) {
            stop();
            return;
        }
        slot = rendererContext.getAdInstance().getSlot();
        ViewGroup base = slot.getBase();

        // Parse renderer parameters
        ParamParser parser = new ParamParser(rendererContext, "");
        if(DisplayUtils.isAndroidTV(rendererContext.getActivity())) {
            shouldHandleClick = false;
        } else {
            // By default, the click should be handled by non-ATV devices
            shouldHandleClick = parser.parseBoolean(constants.PARAMETER_CLICK_DETECTION(), true);
        }

        // The overlay is added only when there is a base to hold it and clicks are handled;
        // cleanUp removes it.
        if (base != null && shouldHandleClick) {
            clickView = new View(rendererContext.getActivity());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            base.addView(clickView, params);
            clickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    logger.debug("onClick");
                    onAdViewClicked();
                }
            });
        }
    }

    public void pause() {
        logger.warn("ignore");
    }

    public void resume() {
        logger.warn("ignore");
    }

    /**
     * The stopped event is dispatched after cleanUp, so no progress event can arrive and fire
     * quartiles after it.
     */
    public void stop() {
        logger.debug("stop");
        //Send quartiles for abandoned ads.
        if (duration > 0) {
            sendMissingQuartiles();
        }
        cleanUp();
        rendererContext.dispatchEvent(constants.EVENT_AD_STOPPED());
    }

    public void dispose() {
        cleanUp();
    }

    public double getDuration() {
        return -1;
    }

    public double getPlayheadTime() {
        return playHeadTime;
    }

    public void resize() {
        logger.debug("resize() cannot be supported. Ignore.");
    }

    /**
     * Checks run from lowest to highest, so a single call with a large progress dispatches every
     * pending milestone in order.
     */
    private void sendQuartiles(double progress) {
        logger.debug("Current ad progress: " + playHeadTime + "/" + duration + " = " + playHeadTime / duration);
        if ((progress >= 0.25) && quartilesSent < 1) {
            logger.debug("sendQuartiles " + progress);
            rendererContext.dispatchEvent(constants.EVENT_AD_FIRST_QUARTILE());
            quartilesSent = 1;
        }
        if ((progress >= 0.5) && quartilesSent < 2) {
            logger.debug("sendQuartiles " + progress);
            rendererContext.dispatchEvent(constants.EVENT_AD_MIDPOINT());
            quartilesSent = 2;
        }
        if ((progress >= 0.75) && quartilesSent < 3) {
            logger.debug("sendQuartiles " + progress);
            rendererContext.dispatchEvent(constants.EVENT_AD_THIRD_QUARTILE());
            quartilesSent = 3;
        }
        // Complete fires at 95%, which is 28.5 s of a 30 s ad. Only when progress has reached the
        // full duration does the following cleanUp detach the progress listener.
        if (progress >= 0.95 && quartilesSent < 4) {
            logger.debug("sendQuartiles " + progress);
            rendererContext.dispatchEvent(constants.EVENT_AD_COMPLETE());
            quartilesSent = 4;
            if (progress >= 1) {
                cleanUp();
            }
        }
    }

    /**
     * Progress 1 passes every threshold, so each unsent quartile and complete fires, and the
     * cleanUp inside the complete branch also runs.
     */
    private void sendMissingQuartiles() {
        logger.debug("sendMissingQuartiles");
        sendQuartiles(1);
    }

    public void onAdViewClicked() {
        logger.debug("onAdViewClicked: shouldHandleClick = " + shouldHandleClick);
        // Disabling the view for 1000 ms keeps rapid repeated taps from dispatching several click
        // events.
        clickView.setEnabled(false);
        if (rendererContext.getActivity() != null) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // cleanUp may have removed and nulled the overlay before the delayed re-enable
                    // runs.
                    if (clickView != null) {
                        clickView.setEnabled(true);
                    }
                }
            }, 1000);
        }

        rendererContext.dispatchEvent(constants.EVENT_AD_CLICK());
    }

    /**
     * Each resource is nulled after release, so repeated calls from sendQuartiles, stop and
     * dispose release nothing twice.
     */
    public void cleanUp() {
        logger.debug("cleanUp");
        if (progressUpdateListener != null) {
            ((AdInstance)rendererContext.getAdInstance()).getAdContext().removeEventListener(constants.EVENT_STREAM_PROGRESS_UPDATE(), progressUpdateListener);
            // Nulling the listener makes later calls skip the removal and keeps it from being
            // added back.
            progressUpdateListener = null;
        }

        // slot is not yet set when stop() runs early from start()
        if (slot != null && slot.getBase() != null && clickView != null) {
            // Remove clickView from parentView
            slot.getBase().removeView(clickView);
            clickView = null;
        }

        if(volumeDelegate != null) {
            volumeDelegate.dispose();
            volumeDelegate = null;
        }
    }
}
