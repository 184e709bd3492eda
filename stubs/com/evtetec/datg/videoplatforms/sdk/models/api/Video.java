// Stand-in for the DATG video-platforms SDK model Video (not served by any registry): the <video>
// element, bound like its in-tree neighbours, with no fields the code reads.
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "video", strict = false)
public class Video implements Serializable {
}
