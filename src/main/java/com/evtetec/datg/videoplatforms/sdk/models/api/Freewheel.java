/*
 * Empty freewheel mapping that parses but keeps none of the element's content.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "freewheel", strict = false)
public class Freewheel implements Serializable {

}
