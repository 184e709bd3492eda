/*
 * Captures the optional text of a start element; value stays null if no text is present.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(name = "start", strict = false)
public class StartBeacon implements Serializable {
    @Text(required = false)
    private String value = null;
}
