// Stand-in for the Localytics SDK's InAppCampaign (the SDK is not served by a registry): the
// campaign of an in-app message, as the messaging listener sees it: its creative's HTML and where
// its dismiss button goes.
package com.localytics.android;

import android.os.Parcel;
import android.os.Parcelable;

public final class InAppCampaign extends Campaign {
    private final String htmlUrl;
    private final Localytics.InAppMessageDismissButtonLocation dismissButtonLocation;
    private final boolean dismissButtonHidden;

    InAppCampaign(final Builder builder) {
        super(builder);
        htmlUrl = builder.htmlUrl;
        dismissButtonLocation = builder.dismissButtonLocation;
        dismissButtonHidden = builder.dismissButtonHidden;
    }

    String getHtmlUrl() {
        return htmlUrl;
    }

    Localytics.InAppMessageDismissButtonLocation getDismissButtonLocation() {
        return dismissButtonLocation;
    }

    boolean isDismissButtonHidden() {
        return dismissButtonHidden;
    }

    static class Builder extends Campaign.Builder<Builder> {
        private String htmlUrl;
        private Localytics.InAppMessageDismissButtonLocation dismissButtonLocation = Localytics.InAppMessageDismissButtonLocation.LEFT;
        private boolean dismissButtonHidden;

        Builder setHtmlUrl(String htmlUrl) {
            this.htmlUrl = htmlUrl;
            return this;
        }

        Builder setDismissButton(Localytics.InAppMessageDismissButtonLocation location, boolean hidden) {
            this.dismissButtonLocation = location;
            this.dismissButtonHidden = hidden;
            return this;
        }

        InAppCampaign build() {
            return new InAppCampaign(this);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(htmlUrl);
        dest.writeString(dismissButtonLocation.name());
        dest.writeInt(dismissButtonHidden ? 1 : 0);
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
        htmlUrl = in.readString();
        dismissButtonLocation = Localytics.InAppMessageDismissButtonLocation.valueOf(in.readString());
        dismissButtonHidden = in.readInt() == 1;
    }
}
