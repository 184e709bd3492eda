// Stand-in for FreeWheel's ad SDK Constants: the names of ad events, event data keys and renderer
// parameters.
package tv.freewheel.ad;

import tv.freewheel.ad.interfaces.IConstants;

public class Constants implements IConstants {
    public String INFO_KEY_TIME_POSITION_IN_SECONDS() {
        return "timePositionInSeconds";
    }

    public String EVENT_STREAM_PROGRESS_UPDATE() {
        return "streamProgressUpdate";
    }

    public String EVENT_AD_LOADED() {
        return "adLoaded";
    }

    public String EVENT_AD_STARTED() {
        return "adStarted";
    }

    public String EVENT_AD_STOPPED() {
        return "adStopped";
    }

    public String EVENT_AD_CLICK() {
        return "adClick";
    }

    public String EVENT_AD_QUARTILE() {
        return "adQuartile";
    }

    public String EVENT_AD_FIRST_QUARTILE() {
        return "adFirstQuartile";
    }

    public String EVENT_AD_MIDPOINT() {
        return "adMidpoint";
    }

    public String EVENT_AD_THIRD_QUARTILE() {
        return "adThirdQuartile";
    }

    public String EVENT_AD_COMPLETE() {
        return "adComplete";
    }

    public String EVENT_AD_MUTE() {
        return "adMute";
    }

    public String EVENT_AD_UNMUTE() {
        return "adUnmute";
    }

    public String PARAMETER_CLICK_DETECTION() {
        return "clickDetection";
    }
}
