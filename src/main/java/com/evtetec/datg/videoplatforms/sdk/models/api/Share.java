/*
 * Empty mapping for a share element; strict=false ignores its children.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "share", strict = false)
public class Share implements Serializable {

}
