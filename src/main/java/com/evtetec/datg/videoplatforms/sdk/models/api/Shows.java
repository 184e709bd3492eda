/*
 * Empty shows mapping that retains none of the listed shows.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "shows", strict = false)
public class Shows implements Serializable {

}
