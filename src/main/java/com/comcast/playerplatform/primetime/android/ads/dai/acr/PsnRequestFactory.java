package com.comcast.playerplatform.primetime.android.ads.dai.acr;

import com.comcast.playerplatform.primetime.android.ads.dai.acr.models.Client;
import com.comcast.playerplatform.primetime.android.ads.dai.acr.models.Content;
import com.comcast.playerplatform.primetime.android.ads.dai.acr.models.Event;
import com.comcast.playerplatform.primetime.android.ads.dai.acr.models.SpotScopedEvents;
import com.comcast.playerplatform.primetime.android.ads.dai.acr.models.SystemContext;

import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

/**
 * Class to help create a new instance of a PlacementStatusNotification object.
 */
public class PsnRequestFactory {

    private AcrDataProvider dataProvider;

    /**
     * Create a new instance of the request factory with dependencies.
     * @param dataProvider Object to provide data for the request.
     */
    public PsnRequestFactory(AcrDataProvider dataProvider) {
        this.dataProvider = dataProvider;
    }

    /**
     * Create a new PlacementStatusNotification instance.
     * @param identityAds Ads identity string.
     * @param content Content that is associated with the ad.
     * @param spotEvents List of spot scoped events.
     * @return PlacementStatusNotification instance.
     * @throws ParserConfigurationException
     * @throws TransformerException
     */
    public PlacementStatusNotification newInstance(String identityAds, Content content, List<Event> spotEvents) throws ParserConfigurationException, TransformerException {
        PlacementStatusNotification.Builder builder = new PlacementStatusNotification.Builder();

        // The provider is queried on every call rather than once in the constructor, so each
        // notification carries whatever identity, message id, session and device values it returns
        // at that moment.
        builder.withIdentity(dataProvider.identity());
        builder.withSystem(dataProvider.system());
        builder.withMessageId(dataProvider.messageId());
        builder.withVersion(dataProvider.acrVersion());
        builder.withSystemContext(new SystemContext(dataProvider.sessionId()));
        builder.withIdentityAds(identityAds);
        builder.withClient(new Client(dataProvider.deviceId(), dataProvider.currentDateTime()));
        // All events go under one spot built from the given content.
        builder.withEvents(new SpotScopedEvents( new SpotScopedEvents.Spot(content), spotEvents));

        return builder.build();
    }
}
