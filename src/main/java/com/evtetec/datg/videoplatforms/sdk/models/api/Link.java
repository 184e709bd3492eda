/*
 * Empty mapping for a link element; strict=false ignores everything inside.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "link", strict = false)
public class Link implements Serializable {

}
