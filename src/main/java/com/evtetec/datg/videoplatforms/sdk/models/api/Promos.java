/*
 * Empty mapping for a promos element, skipping all nested promos.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "promos", strict = false)
public class Promos implements Serializable {

}
