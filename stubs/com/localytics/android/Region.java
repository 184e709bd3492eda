// Stand-in for the Localytics SDK's Region (the SDK is not served by a registry): the place a
// places campaign is tied to, and the event (entering or leaving it) that triggers the campaign.
package com.localytics.android;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class Region implements Parcelable {
    public enum Event {
        ENTER,
        EXIT
    }

    private final long placeId;
    private final String uniqueId;
    private final String type;
    private final Map<String, String> attributes;

    Region(long placeId, String uniqueId, String type, Map<String, String> attributes) {
        this.placeId = placeId;
        this.uniqueId = uniqueId;
        this.type = type;
        this.attributes = attributes == null ? new HashMap<String, String>() : attributes;
    }

    public long getPlaceId() {
        return placeId;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getType() {
        return type;
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(placeId);
        dest.writeString(uniqueId);
        dest.writeString(type);
        dest.writeMap(attributes);
    }

    @SuppressWarnings("unchecked")
    private Region(Parcel in) {
        this(in.readLong(), in.readString(), in.readString(), in.readHashMap(null));
    }

    public static final Parcelable.Creator<Region> CREATOR = new Parcelable.Creator<Region>() {
        public Region createFromParcel(Parcel source) {
            return new Region(source);
        }

        public Region[] newArray(int size) {
            return new Region[size];
        }
    };
}
