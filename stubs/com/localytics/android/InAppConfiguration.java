// Stand-in for the Localytics SDK's InAppConfiguration (the SDK is not served by a registry): the
// look of an in-app message, handed to and returned by the messaging listener; here, the image of
// its dismiss button.
package com.localytics.android;

import android.graphics.Bitmap;

public class InAppConfiguration {
    private final Bitmap dismissButtonImage;

    InAppConfiguration(InAppCampaign campaign, Bitmap dismissButtonImage) {
        this.dismissButtonImage = dismissButtonImage;
    }

    Bitmap getDismissButtonImage() {
        return dismissButtonImage;
    }
}
