/*
 * Empty mapping for a src element, keeping none of its text.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "src", strict = false)
public class Src implements Serializable {

}
