/*
 * Empty playlists mapping that keeps none of its children.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "playlists", strict = false)
public class Playlists implements Serializable {

}
