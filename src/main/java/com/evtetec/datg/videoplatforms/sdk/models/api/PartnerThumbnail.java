/*
 * Empty mapping for a thumb element; its content is ignored.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "thumb", strict = false)
public class PartnerThumbnail implements Serializable {

}
