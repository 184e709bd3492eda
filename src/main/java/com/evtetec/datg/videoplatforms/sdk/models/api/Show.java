/*
 * Maps a show element to its optional thumbnails and trackcode children, ignoring everything else;
 * either getter returns null when its child is missing.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "show", strict = false)
public class Show implements Serializable {

    @Element(required = false)
    private Thumbnails thumbnails;

    @Element(required = false)
    private TrackCode trackcode;

    public Thumbnails getThumbnails() {
        return thumbnails;
    }

    public TrackCode getTrackcode() {
        return trackcode;
    }
}
