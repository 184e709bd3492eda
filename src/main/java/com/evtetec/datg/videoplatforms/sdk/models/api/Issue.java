/*
 * Empty issue mapping that parses the element and retains nothing.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "issue", strict = false)
public class Issue implements Serializable {

}
