/*
 * Stores media metadata as a key-value map and converts it into the typed info objects of the
 * video player plugin. Static factories fill the map for one kind of item (video, ad break, ad,
 * chapter, QoS or timed metadata). Each create method reads back the keys it needs and substitutes
 * an empty string or zero for any key that is absent. Factory arguments that are null are simply
 * not stored, which is why the create methods need those defaults. isEqual compares two objects
 * only over the fixed key list, so entries added through setValue under other keys do not affect
 * equality.
 */
package com.adobe.primetime.va.simple;

import com.adobe.primetime.va.plugins.videoplayer.AdBreakInfo;
import com.adobe.primetime.va.plugins.videoplayer.AdInfo;
import com.adobe.primetime.va.plugins.videoplayer.ChapterInfo;
import com.adobe.primetime.va.plugins.videoplayer.QoSInfo;
import com.adobe.primetime.va.plugins.videoplayer.VideoInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MediaObject {
    private static String MEDIAINFO_KEY_NAME = "name";
    private static String MEDIAINFO_KEY_VIDEOID = "videoId";
    private static String MEDIAINFO_KEY_ADID = "adId";
    private static String MEDIAINFO_KEY_LENGTH = "length";
    private static String MEDIAINFO_KEY_PLAYHEAD = "playhead";
    private static String MEDIAINFO_KEY_STREAMTYPE = "streamType";
    private static String MEDIAINFO_KEY_POSITION = "position";
    private static String MEDIAINFO_KEY_STARTTIME = "startTime";
    private static String MEDIAINFO_KEY_BITRATE = "bitrate";
    private static String MEDIAINFO_KEY_FPS = "fps";
    private static String MEDIAINFO_KEY_DROPPEDFRAMES = "droppedFrames";
    private static String MEDIAINFO_KEY_STARTUPTIME = "startupTime";
    private static String MEDIAINFO_KEY_TIMEDMETADATA = "timedMetadata";

    /**
     * Every key the factories write. isEqual walks exactly this list, so a new key must be added
     * here to take part in comparisons.
     */
    private static String[] keys = new String[]{MEDIAINFO_KEY_NAME,
                                                MEDIAINFO_KEY_VIDEOID,
                                                MEDIAINFO_KEY_ADID,
                                                MEDIAINFO_KEY_LENGTH,
                                                MEDIAINFO_KEY_PLAYHEAD,
                                                MEDIAINFO_KEY_STREAMTYPE,
                                                MEDIAINFO_KEY_POSITION,
                                                MEDIAINFO_KEY_STARTTIME,
                                                MEDIAINFO_KEY_BITRATE,
                                                MEDIAINFO_KEY_FPS,
                                                MEDIAINFO_KEY_DROPPEDFRAMES,
                                                MEDIAINFO_KEY_STARTUPTIME,
                                                MEDIAINFO_KEY_TIMEDMETADATA};

    private Map<String, Object> _valueDictionary = new HashMap<String,Object>();

    /**
     * Stores the value for the provided media info key.
     */
    public void setValue(String key, Object value) {
        // Null keys and null values are dropped silently. An existing entry can be replaced
        // through this method, but passing null cannot clear it, and a later getValue still
        // returns the old value.
        if (key != null && value != null) {
            _valueDictionary.put(key, value);
        }
    }

    /**
     * Returns the value for the provided media info key.
     */
    public Object getValue(String key) {
        if (key != null) {
            return _valueDictionary.get(key);
        }

        return null;
    }

    /**
     * Returns the map's live key set, so it reflects later setValue calls, and removing a key from
     * the set removes that entry from the map.
     */
    public Set<String> allKeys() {
        if (_valueDictionary != null) {
            return _valueDictionary.keySet();
        }

        return null;
    }

    static MediaObject mediaInfoForVideo(String name, String videoId, Double length, String streamType) {
        MediaObject mediaObject = new MediaObject();

        mediaObject.setValue(MEDIAINFO_KEY_VIDEOID, videoId);
        mediaObject.setValue(MEDIAINFO_KEY_NAME, name);
        mediaObject.setValue(MEDIAINFO_KEY_LENGTH, length);
        // A new video always starts with its playhead at 0.0, whatever the caller passes.
        mediaObject.setValue(MEDIAINFO_KEY_PLAYHEAD, 0.0);

        // A missing stream type defaults to "vod", so a VideoInfo built from this factory never
        // gets the empty-string fallback for streamType.
        if (streamType == null) {
            streamType = "vod";
        }

        mediaObject.setValue(MEDIAINFO_KEY_STREAMTYPE, streamType);

        return mediaObject;
    }

    static MediaObject mediaInfoForAdBreak(String name, Long position, Double startTime) {
        MediaObject mediaObject = new MediaObject();

        mediaObject.setValue(MEDIAINFO_KEY_NAME, name);
        mediaObject.setValue(MEDIAINFO_KEY_POSITION, position);
        mediaObject.setValue(MEDIAINFO_KEY_STARTTIME, startTime);

        return mediaObject;
    }

    static MediaObject mediaInfoForAd(String name, String adId, Long position, Double length) {
        MediaObject mediaObject = new MediaObject();

        mediaObject.setValue(MEDIAINFO_KEY_NAME, name);
        mediaObject.setValue(MEDIAINFO_KEY_ADID, adId);
        mediaObject.setValue(MEDIAINFO_KEY_POSITION, position);
        mediaObject.setValue(MEDIAINFO_KEY_LENGTH, length);

        return mediaObject;
    }

    static MediaObject mediaInfoForChapter(String name, Long position, Double length, Double startTime) {
        MediaObject mediaObject = new MediaObject();

        mediaObject.setValue(MEDIAINFO_KEY_NAME, name);
        mediaObject.setValue(MEDIAINFO_KEY_POSITION, position);
        mediaObject.setValue(MEDIAINFO_KEY_LENGTH, length);
        mediaObject.setValue(MEDIAINFO_KEY_STARTTIME, startTime);

        return mediaObject;
    }

    static MediaObject mediaInfoForQoS(Long bitrate, Double startupTime, Double fps, Long droppedFrames) {
        MediaObject mediaObject = new MediaObject();

        mediaObject.setValue(MEDIAINFO_KEY_BITRATE, bitrate);
        mediaObject.setValue(MEDIAINFO_KEY_FPS, fps);
        mediaObject.setValue(MEDIAINFO_KEY_DROPPEDFRAMES, droppedFrames);
        mediaObject.setValue(MEDIAINFO_KEY_STARTUPTIME, startupTime);

        return mediaObject;
    }

    static MediaObject mediaInfoForTimedMetadata(String timedMetadata) {
        MediaObject mediaObject = new MediaObject();

        mediaObject.setValue(MEDIAINFO_KEY_TIMEDMETADATA, timedMetadata);

        return mediaObject;
    }

    /**
     * Each field is read behind a null check: present text values go through toString and numeric
     * ones are cast, while absent ones become "" or 0. The casts require length and playhead to
     * have been stored as Double, which the factory signatures ensure. A value of another type
     * stored under those keys through setValue would raise ClassCastException here.
     */
    VideoInfo createVideoInfo() {
        VideoInfo videoInfo = new VideoInfo();

        videoInfo.id = getValue(MEDIAINFO_KEY_VIDEOID) != null ? getValue(MEDIAINFO_KEY_VIDEOID).toString() : "";
        videoInfo.name = getValue(MEDIAINFO_KEY_NAME) != null ? getValue(MEDIAINFO_KEY_NAME).toString() : "";
        videoInfo.length = getValue(MEDIAINFO_KEY_LENGTH) != null ? (Double)getValue(MEDIAINFO_KEY_LENGTH) : 0;
        videoInfo.playhead = getValue(MEDIAINFO_KEY_PLAYHEAD) != null ? (Double)getValue(MEDIAINFO_KEY_PLAYHEAD) : 0;
        videoInfo.streamType = getValue(MEDIAINFO_KEY_STREAMTYPE) != null ? getValue(MEDIAINFO_KEY_STREAMTYPE).toString() : "";

        return videoInfo;
    }

    AdBreakInfo createAdBreakInfo() {
        AdBreakInfo adBreakInfo = new AdBreakInfo();

        adBreakInfo.name = getValue(MEDIAINFO_KEY_NAME) != null ? getValue(MEDIAINFO_KEY_NAME).toString() : "";
        // position is cast to Long and startTime to Double, matching the types mediaInfoForAdBreak
        // stores. For example, an ad break built with position 2 and a null startTime yields
        // position 2 and startTime 0.
        adBreakInfo.position = getValue(MEDIAINFO_KEY_POSITION) != null ? (Long)getValue(MEDIAINFO_KEY_POSITION) : 0;
        adBreakInfo.startTime = getValue(MEDIAINFO_KEY_STARTTIME) != null ? (Double)getValue(MEDIAINFO_KEY_STARTTIME) : 0;

        return adBreakInfo;
    }

    /**
     * Reads the four keys written by mediaInfoForAd. An object built by a different factory still
     * converts, just with defaults for the keys it lacks; for example, a chapter object gives an
     * AdInfo whose id is "".
     */
    AdInfo createAdInfo() {
        AdInfo adInfo = new AdInfo();

        adInfo.id = getValue(MEDIAINFO_KEY_ADID) != null ? getValue(MEDIAINFO_KEY_ADID).toString() : "";
        adInfo.name = getValue(MEDIAINFO_KEY_NAME) != null ? getValue(MEDIAINFO_KEY_NAME).toString() : "";
        adInfo.position = getValue(MEDIAINFO_KEY_POSITION) != null ? (Long)getValue(MEDIAINFO_KEY_POSITION) : 0;
        adInfo.length = getValue(MEDIAINFO_KEY_LENGTH) != null ? (Double)getValue(MEDIAINFO_KEY_LENGTH) : 0;

        return adInfo;
    }

    /**
     * Follows the same pattern as the ad conversion, with startTime added and no id.
     */
    ChapterInfo createChapterInfo() {
        ChapterInfo chapterInfo = new ChapterInfo();

        chapterInfo.name = getValue(MEDIAINFO_KEY_NAME) != null ? getValue(MEDIAINFO_KEY_NAME).toString() : "";
        chapterInfo.position = getValue(MEDIAINFO_KEY_POSITION) != null ? (Long)getValue(MEDIAINFO_KEY_POSITION) : 0;
        chapterInfo.length = getValue(MEDIAINFO_KEY_LENGTH) != null ? (Double)getValue(MEDIAINFO_KEY_LENGTH) : 0;
        chapterInfo.startTime = getValue(MEDIAINFO_KEY_STARTTIME) != null ? (Double)getValue(MEDIAINFO_KEY_STARTTIME) : 0;

        return chapterInfo;
    }

    /**
     * Each ternary mixes a boxed Long or Double with the int literal 0, so the result is unboxed
     * and widened to the primitive type. For example, a missing bitrate gives 0 as a long and a
     * missing fps gives 0.0.
     */
    QoSInfo createQoSInfo() {
        QoSInfo qosInfo = new QoSInfo();

        qosInfo.bitrate = getValue(MEDIAINFO_KEY_BITRATE) != null ? (Long)getValue(MEDIAINFO_KEY_BITRATE) : 0;
        qosInfo.fps = getValue(MEDIAINFO_KEY_FPS) != null ? (Double)getValue(MEDIAINFO_KEY_FPS) : 0;
        qosInfo.droppedFrames = getValue(MEDIAINFO_KEY_DROPPEDFRAMES) != null ? (Long)getValue(MEDIAINFO_KEY_DROPPEDFRAMES) : 0;
        qosInfo.startupTime = getValue(MEDIAINFO_KEY_STARTUPTIME) != null ? (Double)getValue(MEDIAINFO_KEY_STARTUPTIME) : 0;

        return qosInfo;
    }

    String createTimedMetadata() {
        return getValue(MEDIAINFO_KEY_TIMEDMETADATA).toString();
    }

    /**
     * Two objects match only when every listed key is absent in both or holds equal values in
     * both; a null argument never matches.
     */
    boolean isEqual(MediaObject otherMediaObject) {
        if (otherMediaObject == null) {
            return false;
        }

        for (String key : keys) {
            Object value = this.getValue(key);
            Object otherValue = otherMediaObject.getValue(key);
            // This null-safe test treats two absent values as equal and otherwise relies on
            // equals. As a result, a Long 5 and a Double 5.0 under the same key compare as
            // unequal.
            if (value == null ? otherValue != null : !value.equals(otherValue)) {
                return false;
            }
        }

        return true;
    }
}
