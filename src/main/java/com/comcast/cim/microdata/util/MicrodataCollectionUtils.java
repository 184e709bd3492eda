package com.comcast.cim.microdata.util;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class MicrodataCollectionUtils {

    private MicrodataCollectionUtils() {
    }

    /**
     * A null list gives an empty one.
     */
    public static <T> List<T> unmodifiableList(List<T> list) {
        if (list == null) {
            return Collections.emptyList();
        }
        return Collections.unmodifiableList(list);
    }

    /**
     * A null map gives an empty one.
     */
    public static <K, V> Map<K, V> unmodifiableMap(Map<K, V> map) {
        if (map == null) {
            return Collections.emptyMap();
        }
        return Collections.unmodifiableMap(map);
    }
}
