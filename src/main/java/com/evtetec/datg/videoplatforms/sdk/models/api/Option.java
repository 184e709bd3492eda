/*
 * Empty mapping for an option element; all content is skipped.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "option", strict = false)
public class Option implements Serializable {

}
