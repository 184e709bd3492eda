// Stand-in for the DATG video-platforms SDK model AdCollection (not served by any registry): the <adlist>
// element, bound like its in-tree neighbours, with no fields the code reads.
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "adlist", strict = false)
public class AdCollection implements Serializable {
}
