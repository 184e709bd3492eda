/*
 * Wraps the url child of a nonsecure element; url is required, so parsing fails when it is
 * missing.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "nonsecure", strict = false)
public class NonSecure implements Serializable {
    @Element
    private Url url;

    public Url getUrl() {
        return url;
    }
}
