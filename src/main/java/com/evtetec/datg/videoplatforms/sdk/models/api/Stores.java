/*
 * Empty stores mapping that discards the contained store elements.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "stores", strict = false)
public class Stores implements Serializable {

}
