/*
 * Captures the optional text of a mid element; value stays null when the element has no text.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(name = "mid", strict = false)
public class MidBeacon implements Serializable {
    @Text(required = false)
    private String value = null;
}
