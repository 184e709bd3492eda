/*
 * Empty mapping for a select element; all content is skipped.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "select", strict = false)
public class Select implements Serializable {

}
