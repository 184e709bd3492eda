/*
 * Reads the optional num attribute of a season element as a string; getNum returns null when the
 * attribute is absent.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "season", strict = false)
public class Season implements Serializable {
    @Attribute(required = false)
    private String num;

    public String getNum() {
        return num;
    }
}
