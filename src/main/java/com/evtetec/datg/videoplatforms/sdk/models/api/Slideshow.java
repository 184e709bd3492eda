/*
 * Empty slideshow mapping; the element's content is not kept.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "slideshow", strict = false)
public class Slideshow implements Serializable {

}
