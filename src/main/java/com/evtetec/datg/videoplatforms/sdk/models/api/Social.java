/*
 * Empty mapping for a social element; the parser ignores its children.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "social", strict = false)
public class Social implements Serializable {

}
