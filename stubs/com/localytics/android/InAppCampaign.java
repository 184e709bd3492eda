// Stand-in for the Localytics SDK's InAppCampaign (the SDK is not served by a registry): the
// campaign of an in-app message, as the messaging listener sees it.
package com.localytics.android;

import android.os.Parcel;
import android.os.Parcelable;

public final class InAppCampaign extends Campaign {

    InAppCampaign(final Builder builder) {
        super(builder);
    }

    static class Builder extends Campaign.Builder<Builder> {
        InAppCampaign build() {
            return new InAppCampaign(this);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<InAppCampaign> CREATOR = new Parcelable.Creator<InAppCampaign>() {
        public InAppCampaign createFromParcel(Parcel source) {
            return new InAppCampaign(source);
        }

        public InAppCampaign[] newArray(int size) {
            return new InAppCampaign[size];
        }
    };

    private InAppCampaign(Parcel in) {
        super(in);
    }
}
