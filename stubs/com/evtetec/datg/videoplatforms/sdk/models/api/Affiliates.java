// Stand-in for the DATG video-platforms SDK model Affiliates (not served by any registry): the <affiliates>
// element, bound like its in-tree neighbours, with no fields the code reads.
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "affiliates", strict = false)
public class Affiliates implements Serializable {
}
