// Stand-in for the DATG video-platforms SDK model Url (not served by any registry): the <url>
// element of a secure or non-secure link, holding the address as its text.
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(name = "url", strict = false)
public class Url implements Serializable {
    @Text(required = false)
    private String value;

    public String getValue() {
        return value;
    }
}
