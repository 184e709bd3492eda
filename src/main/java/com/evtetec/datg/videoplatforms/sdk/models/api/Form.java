/*
 * Empty mapping for a form element; unknown content is skipped because strict=false.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "form", strict = false)
public class Form implements Serializable {

}
