/*
 * Empty mapping for a response element; nothing inside is kept.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "response", strict = false)
public class Response implements Serializable {

}
