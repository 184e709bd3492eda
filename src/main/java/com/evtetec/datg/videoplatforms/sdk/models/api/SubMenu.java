/*
 * Empty submenu mapping; the parser accepts and drops its children.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "submenu", strict = false)
public class SubMenu implements Serializable {

}
