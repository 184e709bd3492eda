package com.comcast.cim.http.response;

/**
 * Turns a response into a result, or throws (e.g. HttpException) when it can't.
 */
public interface ResponseHandler<T> {

    T handleResponse(Response response);
}
