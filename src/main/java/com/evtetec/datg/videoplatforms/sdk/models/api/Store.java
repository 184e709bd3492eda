/*
 * Empty mapping for a store element; all nested content is skipped.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "store", strict = false)
public class Store implements Serializable {

}
