/*
 * Empty video mapping that can be cloned and ignores all element content.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "video", strict = false)
public class PartnerVideo implements Serializable, Cloneable {

    /**
     * Made public so callers can copy it; succeeds because the class implements Cloneable.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
