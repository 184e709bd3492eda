/*
 * Keeps process-wide sets of custom HLS ad tags and subscribed HLS tags, and pushes a set to
 * PSDKConfig as a String array after it is changed. All methods synchronize on the class, so
 * concurrent adds and removes see consistent sets; each set is created lazily on first use.
 */
package com.comcast.playerplatform.primetime.android.util;

import com.adobe.mediacore.PSDKConfig;

import java.util.HashSet;
import java.util.Set;

public class AdobeUtil {

    private static Set<String> customHlsAdTags;
    private static Set<String> subscribeHlsTags;

    public synchronized static void addCustomHlsAdTag(String tag) {
        if (customHlsAdTags == null) {
            customHlsAdTags = new HashSet<String>();
        }
        String tagName = getTagName(tag);
        // Set.add returns false for a duplicate, so adding a tag that is already present skips the
        // PSDKConfig update.
        if (customHlsAdTags.add(tagName)) {
            updateCustomHlsAdTags();
        }
    }

    public synchronized static void addSubscribeHlsTag(String tag) {
        if (subscribeHlsTags == null) {
            subscribeHlsTags = new HashSet<String>();
        }
        String tagName = getTagName(tag);
        if (subscribeHlsTags.add(tagName)) {
            updateSubscribeHlsTags();
        }

    }

    public synchronized static void removeSubscribeHlsTag(String tag) {
        if (subscribeHlsTags == null) {
            subscribeHlsTags = new HashSet<String>();
        }
        String tagName = getTagName(tag);
        subscribeHlsTags.remove(tagName);
        // Unlike the add methods, this pushes the set even when the tag was not present.
        updateSubscribeHlsTags();
    }

    public synchronized static void removeAllCustomHlsAdTags() {
        if (customHlsAdTags != null) {
            customHlsAdTags.clear();
            updateCustomHlsAdTags();
        }
    }

    public synchronized static void removeAllSubscribeHlsAdTags() {
        if (subscribeHlsTags != null) {
            subscribeHlsTags.clear();
            updateSubscribeHlsTags();
        }
    }

    private synchronized static String getTagName(String tag) {
        // String.valueOf turns a null tag into the string "null" rather than storing null.
        String tagName = String.valueOf(tag);
        return tagName;
    }

    private synchronized static void updateSubscribeHlsTags() {
        // The array order follows HashSet iteration, which is unspecified.
        final String[] set = new String[subscribeHlsTags.size()];
        subscribeHlsTags.toArray(set);
        PSDKConfig.setSubscribedTags(set);
    }

    private synchronized static void updateCustomHlsAdTags() {
        final String[] set = new String[customHlsAdTags.size()];
        customHlsAdTags.toArray(set);
        PSDKConfig.setAdTags(set);
    }
}
