/*
 * Groups the optional affiliates and user children of a geolocation element; either getter returns
 * null when that child is absent, so callers must check before dereferencing.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "geolocation", strict = false)
public class GeoLocation implements Serializable {
    @Element(required = false)
    private Affiliates affiliates;

    @Element(required = false)
    private User user;

    public Affiliates getAffiliates() {
        return affiliates;
    }

    public User getUser() {
        return user;
    }
}
