/*
 * Empty mapping for a facebook element; strict=false makes the parser skip all of its content.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "facebook", strict = false)
public class Facebook implements Serializable {

}
