/*
 * Empty server mapping that parses the element and keeps nothing.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "server", strict = false)
public class Server implements Serializable {

}
