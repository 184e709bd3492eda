/*
 * Reads the optional cprogram, cgenre and cshow child elements of a generic element as strings;
 * each getter returns null when its element is missing, and any other children are ignored.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "generic", strict = false)
public class Generic implements Serializable {

    @Element(required = false)
    private String cprogram;

    @Element(required = false)
    private String cgenre;

    @Element(required = false)
    private String cshow;

    public String getCprogram() {
        return cprogram;
    }

    public String getCgenre() {
        return cgenre;
    }

    public String getCshow() {
        return cshow;
    }


}
