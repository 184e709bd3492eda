package com.comcast.playerplatform.primetime.android.util;

import java.net.URI;

public final class UriUtils {

    private UriUtils() {
    }

    /**
     * Resolves path below base, so base "http://host/fips" and path "19103?format=json" give
     * "http://host/fips/19103?format=json" instead of replacing the last segment.
     */
    public static URI resolve(URI base, String path) {
        String basePath = base.getRawPath();
        if (basePath == null || !basePath.endsWith("/")) {
            base = URI.create(base.toString().replaceFirst("(\\?.*)?(#.*)?$", "") + "/");
        }
        return base.resolve(path);
    }
}
