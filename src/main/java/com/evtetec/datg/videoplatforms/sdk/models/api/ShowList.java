/*
 * Empty mapping for a showlist element, discarding all nested content.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "showlist", strict = false)
public class ShowList implements Serializable {

}
