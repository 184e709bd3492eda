/*
 * Empty mapping for a slides element, skipping every child slide.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "slides", strict = false)
public class Slides implements Serializable {

}
