/*
 * Maps a playmanifest element holding optional entitlement, adlist and video children; each stays
 * null when its element is missing.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "playmanifest", strict = false)
public class PlayManifest {

    /**
     * Getter names differ from element names: entitlement is read through getEntitlmentResponse
     * and adlist through getAdCollection.
     */
    @Element(name = "entitlement", required = false)
    private ResponseMessage entitlmentResponse = null;

    @Element(name = "adlist", required = false)
    private AdCollection adlist = null;

    @Element(name = "video", required = false)
    private Video video = null;

    public ResponseMessage getEntitlmentResponse() {
        return entitlmentResponse;
    }

    public AdCollection getAdCollection() {
        return adlist;
    }

    public Video getVideo() {
        return video;
    }
}
