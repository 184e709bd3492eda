/*
 * Holds one name/value pair. DefaultHttpService appends each as a URL query parameter or a form
 * body field, and toString renders it as name=value.
 */
package com.comcast.cim.http.request;

import java.io.Serializable;

public class RequestParameter implements Serializable {

    private final String name;
    private final String value;

    public RequestParameter(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return name + "=" + value;
    }
}
