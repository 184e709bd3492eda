/*
 * Empty mapping for a schedule element; strict=false skips everything inside.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "schedule", strict = false)
public class Schedule implements Serializable {

}
