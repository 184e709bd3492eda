/*
 * Empty mapping for a playlist element; the parser skips its content.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "playlist", strict = false)
public class Playlist implements Serializable {

}
