/*
 * Empty mapping for a slide element; strict=false ignores its content.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "slide", strict = false)
public class Slide implements Serializable {

}
