/*
 * Wraps the url child of a secure element; url is required, so a secure element without it fails
 * to parse.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "secure", strict = false)
public class Secure implements Serializable {
    @Element
    private Url url;

    public Url getUrl() {
        return url;
    }
}
