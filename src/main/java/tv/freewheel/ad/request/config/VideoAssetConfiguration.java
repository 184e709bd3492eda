package tv.freewheel.ad.request.config;

import tv.freewheel.ad.interfaces.IConstants;

public class VideoAssetConfiguration {

    private String  videoAssetId;

    // Duration of the VideoAsset
    private double duration;

    // Auto play type
    private IConstants.VideoAssetAutoPlayType autoPlayType;

    // Type of the videoAssetId
    private IConstants.IdType idType;

    // VideoAsset duration type
    private IConstants.VideoAssetDurationType durationType;

    // Random number, generated anew for each instance
    private int videoPlayRandom;

    // Network ID, default 0
    private int networkId;

    // VideoAsset location, default null
    private String videoLocation;

    // Fallback VideoAsset ID, default ""
    private String fallbackId;

    // Current playhead position, default 0
    private double currentTimePosition;

    // Request duration, default 0
    private double requestDuration;


    public String getVideoAssetId() {
        return videoAssetId;
    }

    public double getDuration() {
        return duration;
    }

    public String getVideoLocation() {
        return videoLocation;
    }

    public IConstants.VideoAssetAutoPlayType getVideoAssetAutoPlayType() {
        return autoPlayType;
    }

    public int getVideoPlayRandom() {
        return videoPlayRandom;
    }

    public void setVideoPlayRandom(int p) {
        // Replaces the generated value with any int, including a negative one. The constructor's
        // range no longer holds after this call.
        videoPlayRandom = p;
    }

    public int getNetworkId(){
        return networkId;
    }

    public void setNetworkId(int networkId){
        this.networkId = networkId;
    }

    public IConstants.IdType getVideoAssetIdType() {
        return idType;
    }

    public String getFallbackId() {
        return  fallbackId;
    }

    /**
     * Accepts null even though the default is "".
     */
    public void setFallbackId(String s) {
        fallbackId = s;
    }

    /**
     * Obtain VideoAsset duration type.
     * @return VideoAsset duration type.
     */
    public IConstants.VideoAssetDurationType getVideoAssetDurationType() {
        return durationType;
    }

    /**
     * Obtain current time position of the VideoAsset.
     * @return Current time position of the VideoAsset.
     */
    public double getCurrentTimePosition() {
        return currentTimePosition;
    }

    public double getRequestDuration() {
        return requestDuration;
    }

    /********************************** Constructor ********************************/

    /**
     * Constructor of VideoAssetConfiguration.
     * @param videoAssetId           Set video asset ID.
     * @param idType                 Video asset ID type.
     * @param duration               Video asset duration.
     * @param durationType           Video asset duration type.
     * @param videoAssetAutoPlayType Video asset autoplay type.
     */
    public VideoAssetConfiguration(String videoAssetId, IConstants.IdType idType,
                                   double duration, IConstants.VideoAssetDurationType durationType,
                                   IConstants.VideoAssetAutoPlayType videoAssetAutoPlayType) {

        // Stored as given with no validation. Unlike the temporal slot fields, duration is not
        // clamped, so a negative value is kept.
        this.videoAssetId = videoAssetId;
        this.duration = duration;
        this.autoPlayType = videoAssetAutoPlayType;
        this.idType = idType;
        this.durationType = durationType;

        // Math.random() is in [0,1), so the result is 0 to Integer.MAX_VALUE - 1 and never
        // negative. For example, 0.5 * 2147483647 = 1073741823.5, which floors to 1073741823.
        this.videoPlayRandom = (int)Math.floor(Math.random() * Integer.MAX_VALUE);
        this.networkId = 0;
        // No setter here changes videoLocation, currentTimePosition or requestDuration, so they
        // keep these defaults.
        this.videoLocation = null;
        this.fallbackId = "";
        this.currentTimePosition = 0;
        this.requestDuration = 0;
    }
}
