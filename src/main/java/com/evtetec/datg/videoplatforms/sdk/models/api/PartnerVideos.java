/*
 * Empty mapping for a videos element, discarding the listed children.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "videos", strict = false)
public class PartnerVideos implements Serializable {

}
