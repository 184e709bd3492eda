// Stand-in for the DATG video-platforms SDK model User (not served by any registry): the <user>
// element, bound like its in-tree neighbours, with no fields the code reads.
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "user", strict = false)
public class User implements Serializable {
}
