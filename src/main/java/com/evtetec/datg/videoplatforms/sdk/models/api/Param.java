/*
 * Maps a param element, keeping its text body and its optional value attribute as separate
 * strings.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(name = "param", strict = false)
public class Param implements Serializable {
    /**
     * Text body, read independently of the value attribute.
     */
    @Text
    private String value;

    /**
     * Attribute named value, distinct from the text held in the value field; null when the
     * attribute is absent.
     */
    @Attribute(name = "value", required = false)
    private String attrValue;

    public String getAttrValue() {
        return attrValue;
    }

    public String getValue() {
        return value;
    }
}
