/*
 * Empty mapping for a show element, a root name Show also declares.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "show", strict = false)
public class PartnerShow implements Serializable {

}
