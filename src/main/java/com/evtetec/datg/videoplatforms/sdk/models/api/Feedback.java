/*
 * Empty mapping for a feedback element, whose children are all ignored during parsing.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "feedback", strict = false)
public class Feedback implements Serializable {

}
