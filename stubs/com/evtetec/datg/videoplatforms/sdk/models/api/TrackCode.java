// Stand-in for the DATG video-platforms SDK model TrackCode (not served by any registry): the <trackcode>
// element, bound like its in-tree neighbours, with no fields the code reads.
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "trackcode", strict = false)
public class TrackCode implements Serializable {
}
