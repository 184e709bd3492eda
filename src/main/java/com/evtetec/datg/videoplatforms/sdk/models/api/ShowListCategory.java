/*
 * Empty mapping for a category element; the parser skips its content.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "category", strict = false)
public class ShowListCategory implements Serializable {

}
