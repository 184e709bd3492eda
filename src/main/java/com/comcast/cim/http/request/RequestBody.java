/*
 * Holds a body's form parameters as an unmodifiable copy, so the caller can keep changing its own
 * list.
 */
package com.comcast.cim.http.request;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A form body: its parameters are sent url-encoded.
 */
public class RequestBody {

    private final List<RequestParameter> formParameters;

    public RequestBody(List<RequestParameter> formParameters) {
        this.formParameters = Collections.unmodifiableList(new ArrayList<>(formParameters));
    }

    public List<RequestParameter> getFormParameters() {
        return formParameters;
    }

    /**
     * True for a body built from an empty list, such as the one DefaultRequest's short constructor
     * makes.
     */
    public boolean isEmpty() {
        return formParameters.isEmpty();
    }
}
