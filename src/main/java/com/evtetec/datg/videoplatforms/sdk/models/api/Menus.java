/*
 * Empty mapping for a menus element, ignoring all nested items.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "menus", strict = false)
public class Menus implements Serializable {

}
