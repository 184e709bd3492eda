package com.dalnenex.cloudtvr.view.entity;

import com.comcast.cim.halrepository.HalForm;
import com.comcast.cim.halrepository.xtvapi.TransactionOffer;
import com.comcast.cim.http.exceptions.HttpException;
import com.comcast.cim.http.response.DefaultHttpStatusCodeHandler;
import com.comcast.cim.http.response.DelegatingResponseHandler;
import com.comcast.cim.http.response.Response;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.model.SubscribedOfferManager;
import com.dalnenex.cloudtvr.webservice.PurchasePinResponse;
import com.dalnenex.common.event.SubscriptionSucceededEvent;
import com.dalnenex.common.webservice.FormTaskClient;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.otto.Bus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Submits the account's purchase forms: setting or changing the purchase PIN, buying an offer and
 * subscribing to one.
 */
public class TransactionManager {
    private static final Logger LOG = LoggerFactory.getLogger(TransactionManager.class);

    static final String FIELD_PIN = "pin";
    static final String FIELD_CURRENT_PIN = "currentPin";

    private final FormTaskClient formTaskClient;
    private final Bus messageBus;
    private final ObjectMapper objectMapper;
    private final SubscribedOfferManager subscribedOfferManager;
    private final AuthManager authManager;

    public TransactionManager(FormTaskClient formTaskClient, Bus messageBus, ObjectMapper objectMapper,
                              SubscribedOfferManager subscribedOfferManager, AuthManager authManager) {
        this.formTaskClient = formTaskClient;
        this.messageBus = messageBus;
        this.objectMapper = objectMapper;
        this.subscribedOfferManager = subscribedOfferManager;
        this.authManager = authManager;
    }

    /**
     * Sets the purchase PIN through the settings form; oldPin goes along when a PIN is being
     * changed. Blocks, so it runs on a task thread.
     */
    public PurchasePinResponse setPurchasePin(HalForm form, String pin, String oldPin) {
        if (form == null) {
            throw new IllegalStateException("No form to set the purchase PIN");
        }
        Map<String, String> fields = new HashMap<>();
        fields.put(FIELD_PIN, pin);
        if (oldPin != null) {
            fields.put(FIELD_CURRENT_PIN, oldPin);
        }
        LOG.debug("Setting purchase PIN through {}", form);
        return formTaskClient.runForm(form, null, fields, new JsonResponseHandler<>(PurchasePinResponse.class));
    }

    /**
     * Buys the offer through its transact form with the purchase PIN; the server checks the PIN.
     * Blocks, so it runs on a task thread.
     */
    public JsonNode purchase(TransactionOffer offer, String pin) {
        if (offer.getTransactForm() == null) {
            throw new IllegalStateException("Offer " + offer.getSelfLink() + " has no form to buy it");
        }
        Map<String, String> fields = new HashMap<>();
        fields.put(FIELD_PIN, pin);
        LOG.debug("Buying {}", offer.getSelfLink());
        return formTaskClient.runForm(offer.getTransactForm(), null, fields, new JsonResponseHandler<>(JsonNode.class));
    }

    /**
     * Subscribes to the offer through its transact form, keeps the offer as pending on this device
     * and announces the subscription. Blocks, so it runs on a task thread.
     */
    public void subscribe(TransactionOffer offer) {
        if (offer.getTransactForm() == null) {
            throw new IllegalStateException("Offer " + offer.getSelfLink() + " has no form to subscribe");
        }
        LOG.debug("Subscribing to {}", offer.getSelfLink());
        formTaskClient.runForm(offer.getTransactForm(), null, new HashMap<String, String>(),
                new JsonResponseHandler<>(JsonNode.class));
        subscribedOfferManager.saveSubscribedOffer(offer.getSelfLink());
        messageBus.post(SubscriptionSucceededEvent.INSTANCE);
    }

    /**
     * Whether the offer was subscribed to on this device and is still being set up.
     */
    public boolean isSubscriptionPending(TransactionOffer offer) {
        return subscribedOfferManager.isPending(offer.getSelfLink());
    }

    private class JsonResponseHandler<T> extends DelegatingResponseHandler<T> {
        private final Class<T> type;

        JsonResponseHandler(Class<T> type) {
            this.type = type;
            addDelegateHeadersHandler(new DefaultHttpStatusCodeHandler());
        }

        @Override
        protected T handleResponseInternal(Response response) {
            try {
                return objectMapper.readValue(response.getBodyStream(), type);
            } catch (IOException e) {
                throw new HttpException(response.getStatusCode(), "Unreadable " + type.getSimpleName() + ": " + e.getMessage());
            }
        }
    }
}
