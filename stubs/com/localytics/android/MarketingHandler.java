// Stand-in for the Localytics SDK's MarketingHandler (the SDK is not served by a registry): the
// handler whose looper runs the marketing work.
package com.localytics.android;

import android.os.Handler;
import android.os.Looper;

class MarketingHandler extends Handler {
    MarketingHandler(Looper looper) {
        super(looper);
    }
}
