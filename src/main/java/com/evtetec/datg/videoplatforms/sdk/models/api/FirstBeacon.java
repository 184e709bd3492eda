/*
 * Captures the optional text of a firstquartile element in value, which stays null when no text is
 * present.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(name = "firstquartile", strict = false)
public class FirstBeacon implements Serializable {
    @Text(required = false)
    private String value = null;
}
