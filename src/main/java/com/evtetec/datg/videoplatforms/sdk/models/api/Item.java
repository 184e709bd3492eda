/*
 * Empty mapping for an item element, skipping all its content.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "item", strict = false)
public class Item implements Serializable {

}
