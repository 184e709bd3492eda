/*
 * Empty mapping for a schedule element, the same root name Schedule uses.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "schedule", strict = false)
public class PartnerSchedule implements Serializable {

}
