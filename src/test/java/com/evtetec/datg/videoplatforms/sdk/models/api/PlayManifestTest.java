/*
 * Checks Simple XML binding of the play-manifest models through a Persister. Optional child
 * elements that are absent leave their getters null, and an unknown element such as unknown does
 * not stop a PlayManifest from being read. A Secure link needs its url child to parse, while a
 * NonSecure link exposes the url text through getUrl().getValue().
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.simpleframework.xml.core.Persister;

public class PlayManifestTest {

    private final Persister persister = new Persister();

    @Test
    public void readsThePresentChildrenAndLeavesTheAbsentOnesNull() throws Exception {
        String xml = "<playmanifest><entitlement><errors><error code=\"1\"/></errors></entitlement>"
                + "<video id=\"v1\"><src>x</src></video><unknown/></playmanifest>";

        PlayManifest manifest = persister.read(PlayManifest.class, xml);

        // The getter name is spelled getEntitlmentResponse in the model.
        assertNotNull(manifest.getEntitlmentResponse().getErrors());
        assertNull(manifest.getEntitlmentResponse().getTormezoData());
        assertNotNull(manifest.getVideo());
        assertNull(manifest.getAdCollection());

        // The user child is present and affiliates is absent, so only the first is non-null.
        GeoLocation geo = persister.read(GeoLocation.class, "<geolocation><user/></geolocation>");
        assertNotNull(geo.getUser());
        assertNull(geo.getAffiliates());
    }

    /**
     * Any exception passes this test, so it does not fix which parse error a missing url raises.
     */
    @Test(expected = Exception.class)
    public void aSecureLinkWithoutItsUrlFailsToParse() throws Exception {
        persister.read(Secure.class, "<secure><other/></secure>");
    }

    @Test
    public void aNonSecureLinkKeepsItsUrlText() throws Exception {
        NonSecure link = persister.read(NonSecure.class, "<nonsecure><url>http://localhost/a.m3u8</url></nonsecure>");

        assertEquals("http://localhost/a.m3u8", link.getUrl().getValue());
    }
}
