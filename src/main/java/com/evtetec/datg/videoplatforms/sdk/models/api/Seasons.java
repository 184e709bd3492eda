/*
 * Empty mapping for a seasons element; its children are ignored.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "seasons", strict = false)
public class Seasons implements Serializable {

}
