/*
 * Reads optional category and advertiser child elements; each field starts as an empty string,
 * which is kept when its element is absent.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "info", strict = false)
public class Info implements Serializable {

    @Element(required = false)
    private String category="";

    @Element(required = false)
    private String advertiser="";

}
