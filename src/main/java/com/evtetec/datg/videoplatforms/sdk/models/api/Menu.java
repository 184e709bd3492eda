/*
 * Empty menu mapping; the parser accepts and discards the element's children.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "menu", strict = false)
public class Menu implements Serializable {

}
