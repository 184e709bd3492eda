/*
 * Empty mapping for a kaltura element; its content is not kept.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "kaltura", strict = false)
public class KalturaData implements Serializable {

}
