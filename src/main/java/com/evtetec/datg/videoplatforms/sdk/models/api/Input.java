/*
 * Empty mapping for an input element; strict=false ignores its children.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "input", strict = false)
public class Input implements Serializable {

}
