/*
 * Checks the XML that PsnRequestFactory writes for a placement status notification, and the order
 * of events that VodPsnSendStrategy sends. A fixed data provider supplies every header value, and
 * the XML is parsed with namespaces so that elements can be matched by namespace and local name.
 * The strategy test captures each notification through a stub AcrApi and drives the ad and
 * playback listeners the strategy exposes through a play sequence. It then compares the list of
 * event types sent.
 */
package com.comcast.playerplatform.primetime.android.ads.dai.acr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.comcast.playerplatform.primetime.android.ads.Ad;
import com.comcast.playerplatform.primetime.android.ads.AdBreak;
import com.comcast.playerplatform.primetime.android.ads.dai.acr.models.Content;
import com.comcast.playerplatform.primetime.android.ads.dai.acr.models.Event;
import com.comcast.playerplatform.primetime.android.ads.dai.acr.models.PlacementStatusEvent;
import com.comcast.playerplatform.primetime.android.ads.dai.acr.models.SpotNpt;
import com.comcast.playerplatform.primetime.android.ads.dai.acr.models.ViewerEvent;
import com.comcast.playerplatform.primetime.android.ads.dai.mm.VodPsnSendStrategy;
import com.comcast.playerplatform.primetime.android.enums.PlayerStatus;
import com.comcast.playerplatform.primetime.android.events.dispatcher.AdEventListener;
import com.comcast.playerplatform.primetime.android.events.dispatcher.PlaybackEventListener;
import com.comcast.playerplatform.primetime.android.events.dispatcher.PlayerPlatformEventListener;
import com.comcast.playerplatform.primetime.android.util.XmlUtil;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

public class PsnRequestFactoryTest {
    private static final String ADM = XmlUtil.ADM_NAMESPACE;

    /**
     * Fixed header values; each one must appear unchanged in the notification's attributes or
     * elements.
     */
    private final AcrDataProvider dataProvider = new AcrDataProvider() {
        @Override public String identity() { return "client-1"; }
        @Override public String system() { return "tv"; }
        @Override public String messageId() { return "msg-7"; }
        @Override public String acrVersion() { return "1.1"; }
        @Override public String sessionId() { return "session-3"; }
        @Override public String deviceId() { return "device-9"; }
        @Override public String currentDateTime() { return "2019-05-01T10:00:00Z"; }
    };

    @Test
    public void buildsPlacementStatusNotification() throws Exception {
        // One event has a message reference and an NPT; the other has neither, so the test can
        // check that missing parts are left out.
        List<Event> events = Arrays.<Event>asList(
                new PlacementStatusEvent(PlacementStatusEvent.Type.START_PLACEMENT, "t1", "ref-1", new SpotNpt("1.0", "0")),
                new ViewerEvent(ViewerEvent.Type.PAUSE, "t2", null, null));
        PlacementStatusNotification psn = new PsnRequestFactory(dataProvider)
                .newInstance("ads-5", new Content(new Content.AssetRef("ad-1", "prov.com"), "track-1"), events);

        Element root = parse(psn.toXml()).getDocumentElement();
        assertEquals("PlacementStatusNotification", root.getLocalName());
        assertEquals(ADM, root.getNamespaceURI());
        assertEquals("msg-7", root.getAttribute("messageId"));
        assertEquals("1.1", root.getAttribute("version"));
        assertEquals("client-1", root.getAttribute("identity"));
        assertEquals("tv", root.getAttribute("system"));
        assertEquals("ads-5", root.getAttribute("identityADS"));
        assertEquals("session-3", first(root, ADM, "Session").getTextContent());
        assertEquals("device-9", first(root, ADM, "TerminalAddress").getTextContent());
        assertEquals("2019-05-01T10:00:00Z", first(root, ADM, "CurrentDateTime").getTextContent());

        // The content part is written in the core namespace, not the ADM one.
        Element assetRef = first(root, XmlUtil.CORE_NAMESPACE, "AssetRef");
        assertEquals("ad-1", assetRef.getAttribute("assetID"));
        assertEquals("prov.com", assetRef.getAttribute("providerID"));
        assertEquals("track-1", first(root, XmlUtil.CORE_NAMESPACE, "Tracking").getTextContent());

        Element start = first(root, ADM, "PlacementStatusEvent");
        assertEquals("startPlacement", start.getAttribute("type"));
        assertEquals("ref-1", start.getAttribute("messageRef"));
        // The SpotNPT element carries the second SpotNpt argument, "0".
        assertEquals("0", first(start, ADM, "SpotNPT").getTextContent());
        Element pause = first(root, ADM, "ViewerEvent");
        assertEquals("pause", pause.getAttribute("type"));
        // A null message reference omits the attribute, and a null NPT omits the SpotNPT element.
        assertFalse(pause.hasAttribute("messageRef"));
        assertEquals(0, pause.getElementsByTagNameNS(ADM, "SpotNPT").getLength());
    }

    @Test
    public void vodStrategySendsEachPlacementEventOnce() throws Exception {
        final List<String> sent = new ArrayList<>();
        // Records the type of the last event under SpotScopedEvents in each notification, one
        // entry per send.
        AcrApi acrApi = new AcrApi() {
            @Override
            public void sendPsn(PlacementStatusNotification notification) {
                try {
                    Element event = (Element) parse(notification.toXml())
                            .getElementsByTagNameNS(ADM, "SpotScopedEvents").item(0).getLastChild();
                    sent.add(event.getAttribute("type"));
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }
        };
        // The date function returns a fixed string so that the notifications do not depend on the
        // clock.
        VodPsnSendStrategy strategy = new VodPsnSendStrategy(acrApi, new PsnRequestFactory(dataProvider), date -> "now");
        AdEventListener ads = null;
        PlaybackEventListener playback = null;
        // Picks the ad and playback listeners out of the strategy's listeners by type.
        for (PlayerPlatformEventListener listener : strategy.getEventListeners()) {
            if (listener instanceof AdEventListener) ads = (AdEventListener) listener;
            if (listener instanceof PlaybackEventListener) playback = (PlaybackEventListener) listener;
        }
        Ad ad = new Ad("ad-1", "prov.com", 0, 20000);

        ads.adStart(ad);
        // The expected list has firstQuartile and midpoint but no thirdQuartile for progress 11000
        // with 20000 passed to Ad: 11000 is past 5000 and 10000 but short of 15000.
        ads.adProgress(new AdBreak("b", 0, Collections.singletonList(ad)), ad, 11000);
        playback.playStateChanged(PlayerStatus.PAUSED);
        ads.adComplete(ad);
        // The repeated adComplete must send nothing, because endPlacement appears only once in the
        // expected list.
        ads.adComplete(ad);
        ads.adExited(ad);
        playback.playStateChanged(PlayerStatus.IDLE);

        assertEquals(Arrays.asList("startPlacement", "private:firstQuartile", "private:midpoint", "pause",
                "endPlacement", "endAll", "stop"), sent);
    }

    /**
     * Namespace awareness is needed for getLocalName, getNamespaceURI and getElementsByTagNameNS
     * to match the ADM and core elements.
     */
    private static Document parse(String xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
    }

    /**
     * Fails, with the element name as the message, unless exactly one matching descendant exists,
     * then returns it.
     */
    private static Element first(Element parent, String namespace, String name) {
        NodeList nodes = parent.getElementsByTagNameNS(namespace, name);
        assertEquals(name, 1, nodes.getLength());
        return (Element) nodes.item(0);
    }
}
