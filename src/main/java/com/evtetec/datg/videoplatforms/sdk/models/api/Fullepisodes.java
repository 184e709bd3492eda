/*
 * Empty mapping for a fullepisodes element; the parser skips all nested content.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "fullepisodes", strict = false)
public class Fullepisodes implements Serializable {

}
