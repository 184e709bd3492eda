// Stand-in for the DATG video-platforms SDK model Thumbnails (not served by any registry): the <thumbnails>
// element, bound like its in-tree neighbours, with no fields the code reads.
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "thumbnails", strict = false)
public class Thumbnails implements Serializable {
}
