/*
 * Collects the feature elements found directly under features; getFeatures returns null, not an
 * empty list, when none are present.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "features", strict = false)
public class Features implements Serializable {
    
    @ElementList(inline = true, required = false)
    private ArrayList<Feature> feature;

    public ArrayList<Feature> getFeatures() {
        return feature;
    }
}
