/*
 * Maps an entitlement element into its errors and tormezo children, exposed through getErrors and
 * getTormezoData.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "entitlement", strict = false)
public class ResponseMessage implements Serializable {
    /**
     * Both children are optional; check getErrors and getTormezoData for null before use.
     */
    @Element(name = "errors", required = false)
    private ErrorData errors;
    /**
     * The explicit name is needed because the field name tormezoData differs from the element name
     * tormezo.
     */
    @Element(name = "tormezo", required = false)
    private TormezoData tormezoData;

    public TormezoData getTormezoData() {
        return tormezoData;
    }

    public ErrorData getErrors() {
        return errors;
    }
}
