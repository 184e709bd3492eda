// Stand-in for the DATG video-platforms SDK model TormezoData (not served by any registry): the <tormezo>
// element, bound like its in-tree neighbours, with no fields the code reads.
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "tormezo", strict = false)
public class TormezoData implements Serializable {
}
