/*
 * Empty mapping for a subitem element; strict=false ignores its content.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "subitem", strict = false)
public class SubItem implements Serializable {

}
