package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;

/**
 * All content of this element is skipped because nothing is mapped.
 */
@Root(name = "help", strict = false)
public class Help implements Serializable {

}
