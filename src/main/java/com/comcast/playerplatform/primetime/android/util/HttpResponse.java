package com.comcast.playerplatform.primetime.android.util;

/**
 * An HTTP response whose body is of type T: a String for RestResponse, bytes for
 * BinaryDataResponse.
 */
public interface HttpResponse<T> {
    boolean success();

    boolean isRedirect();

    int requestCode();

    T body();

    String error();
}
