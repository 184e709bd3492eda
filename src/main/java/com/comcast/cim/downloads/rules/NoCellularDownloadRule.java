package com.comcast.cim.downloads.rules;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Downloads may not use the cellular network.
 */
public class NoCellularDownloadRule {

    private final Context context;

    public NoCellularDownloadRule(Context context) {
        this.context = context;
    }

    /**
     * False while the active network is a mobile one.
     */
    public boolean isSatisfied() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo == null || networkInfo.getType() != ConnectivityManager.TYPE_MOBILE;
    }
}
