package com.tormezo.widgets;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  Thumbnail information read from an asset Json object
 */
class AssetInfoThumbs {
    /**
     * Fields keep their defaults (0 or null) for any key not reached when parsing fails.
     */
    private int width;
    private int height;
    private int boundingWidth;
    private int boundingHeight;
    private String prefix;

    /**
     Construct a Thumb structure from a generic Json Object
     @param asset Resolution information for asset.
     */
    @SuppressWarnings("WeakerAccess")
    public AssetInfoThumbs(JSONObject asset) {
        // Keys are read in order. A missing "bw" leaves boundingWidth, boundingHeight and prefix
        // unset but keeps width and height.
        try {
            width = asset.getInt("width");
            height = asset.getInt("height");
            boundingWidth = asset.getInt("bw");
            boundingHeight = asset.getInt("bh");
            prefix = asset.getString("prefix");
        }
        catch(JSONException ex) {
            // Parse errors are only logged. Callers always get an object, possibly partly filled.
            Log.w("AssetInfoThumbs", "AssetInfoThumbs Error: " + ex.toString());
        }
    }

    /**
     Get encoding width
     @return width
     */
    public int getWidth() {
        return width;
    }

    /**
     Get encoding height
     @return height
     */
    public int getHeight() {
        return height;
    }

    /**
     Get boundingWidth
     @return bounding width
     */
    public int getBoundingWidth() {
        return boundingWidth;
    }

    /**
     Get boundingHeight
     @return bounding height
     */
    public int getBoundingHeight() {
        return boundingHeight;
    }

    /**
     Get prefix
     @return prefix
     */
    public String getPrefix() {
        return prefix;
    }
}
