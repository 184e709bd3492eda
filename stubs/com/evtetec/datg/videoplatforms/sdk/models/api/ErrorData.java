// Stand-in for the DATG video-platforms SDK model ErrorData (not served by any registry): the <errors>
// element, bound like its in-tree neighbours, with no fields the code reads.
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "errors", strict = false)
public class ErrorData implements Serializable {
}
