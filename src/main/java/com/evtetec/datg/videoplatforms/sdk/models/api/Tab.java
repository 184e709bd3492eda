/*
 * Empty mapping for a tab element; all of its content is ignored.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "tab", strict = false)
public class Tab implements Serializable {

}
