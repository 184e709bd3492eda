/*
 * Empty mapping for a promo element; strict=false ignores content.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "promo", strict = false)
public class Promo implements Serializable {

}
