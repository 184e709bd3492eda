/*
 * Maps a feature element to its id attribute and the param children that sit directly inside it.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "feature", strict = false)
public class Feature implements Serializable {
    /**
     * Required, so a feature element without an id attribute fails to deserialize.
     */
    @Attribute(name = "id", required = true)
    private String id;
    /**
     * Inline list with no wrapper element; when there are no param children the field stays null.
     */
    @ElementList(inline = true, required = false)
    private ArrayList<Param> param;

    public ArrayList<Param> getParam() {
        return param;
    }


    public String getId() {
        return id;
    }
}
