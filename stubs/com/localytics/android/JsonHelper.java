// Stand-in for the Localytics SDK's JsonHelper (the SDK is not served by a registry): typed reads
// from a decoded JSON map that tolerate a missing or mistyped value.
package com.localytics.android;

import java.util.Map;

final class JsonHelper {
    private JsonHelper() {
    }

    static int getSafeIntegerFromMap(Map<String, Object> map, String key) {
        Object value = map.get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return Integer.parseInt((String) value);
            } catch (NumberFormatException e) {
                Localytics.Log.w(String.format("Value of %s is not an integer: %s", key, value));
            }
        }
        return 0;
    }

    static String getSafeStringFromMap(Map<String, Object> map, String key) {
        Object value = map.get(key);
        return value == null ? null : value.toString();
    }
}
