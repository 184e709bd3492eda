// Stand-in for Adobe Primetime mediacore's PSDKConfig (the player SDK's global settings); keeps
// the HLS tags it is given.
package com.adobe.mediacore;

public final class PSDKConfig {
    private static String[] subscribedTags = new String[0];
    private static String[] adTags = new String[0];

    private PSDKConfig() {
    }

    public static synchronized void setSubscribedTags(String[] tags) {
        subscribedTags = tags.clone();
    }

    public static synchronized void setAdTags(String[] tags) {
        adTags = tags.clone();
    }
}
