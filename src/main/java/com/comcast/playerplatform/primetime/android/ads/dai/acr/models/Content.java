/*
 * Holds the content tied to an ad: an asset reference made of asset and provider ids, plus a
 * tracking string. All values are set only through the constructors and read back through getters.
 */
package com.comcast.playerplatform.primetime.android.ads.dai.acr.models;

public class Content {

    private AssetRef assetRef;
    private String tracking;

    public Content(AssetRef assetRef, String tracking) {
        this.assetRef = assetRef;
        this.tracking = tracking;
    }

    public AssetRef getAssetRef() {
        return assetRef;
    }

    public String getTracking() {
        return tracking;
    }

    /**
     * Pairs an asset id with the id of its provider; either may be null, as no checks are made.
     */
    public final static class AssetRef {

        private String assetId;
        private String providerId;

        public AssetRef(String assetId, String providerId) {
            this.assetId = assetId;
            this.providerId = providerId;
        }

        public String getAssetId() {
            return assetId;
        }

        public String getProviderId() {
            return providerId;
        }
    }
}
