package com.dalnenex.cloudtvr.action;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.OfferList;
import com.comcast.cim.halrepository.xtvapi.SubscriptionOfferDetails;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.model.entity.repository.VodProgramRepository;
import com.dalnenex.cloudtvr.view.entity.TransactionManager;
import com.dalnenex.cloudtvr.view.entity.mercury.model.ComplexUpsellViewDataMapper;
import com.dalnenex.cloudtvr.view.entity.mercury.model.PurchaseConsentViewDataMapper;
import com.dalnenex.cloudtvr.view.entity.mercury.model.SimpleUpsellSubscribeViewDataMapper;
import com.dalnenex.cloudtvr.view.entity.mercury.model.TransactionOptionsViewDataMapper;
import com.dalnenex.common.webservice.HalObjectClientFactory;

import javax.inject.Provider;

/**
 * For the handlers of purchase and subscription offers.
 */
public class TransactionActionHandlerFactory {
    private final AuthManager authManager;
    private final XtvAnalyticsManager analyticsManager;
    private final FeatureManager featureManager;
    private final SimpleUpsellSubscribeViewDataMapper simpleUpsellSubscribeViewDataMapper;
    private final ComplexUpsellViewDataMapper complexUpsellViewDataMapper;
    private final TransactionOptionsViewDataMapper transactionOptionsViewDataMapper;
    private final PurchaseConsentViewDataMapper purchaseConsentViewDataMapper;
    private final VodProgramRepository vodProgramRepository;
    private final TransactionManager transactionManager;
    private final HalObjectClientFactory<OfferList> offerListHalObjectClientFactory;
    private final HalObjectClientFactory<SubscriptionOfferDetails> subscriptionOfferDetailsHalObjectClientFactory;
    private final Provider<HalStore> scheduledRecordingsHalStoreProvider;

    public TransactionActionHandlerFactory(AuthManager authManager, XtvAnalyticsManager analyticsManager, FeatureManager featureManager,
                                           SimpleUpsellSubscribeViewDataMapper simpleUpsellSubscribeViewDataMapper,
                                           ComplexUpsellViewDataMapper complexUpsellViewDataMapper,
                                           TransactionOptionsViewDataMapper transactionOptionsViewDataMapper,
                                           PurchaseConsentViewDataMapper purchaseConsentViewDataMapper,
                                           VodProgramRepository vodProgramRepository, TransactionManager transactionManager,
                                           HalObjectClientFactory<OfferList> offerListHalObjectClientFactory,
                                           HalObjectClientFactory<SubscriptionOfferDetails> subscriptionOfferDetailsHalObjectClientFactory,
                                           Provider<HalStore> scheduledRecordingsHalStoreProvider) {
        this.authManager = authManager;
        this.analyticsManager = analyticsManager;
        this.featureManager = featureManager;
        this.simpleUpsellSubscribeViewDataMapper = simpleUpsellSubscribeViewDataMapper;
        this.complexUpsellViewDataMapper = complexUpsellViewDataMapper;
        this.transactionOptionsViewDataMapper = transactionOptionsViewDataMapper;
        this.purchaseConsentViewDataMapper = purchaseConsentViewDataMapper;
        this.vodProgramRepository = vodProgramRepository;
        this.transactionManager = transactionManager;
        this.offerListHalObjectClientFactory = offerListHalObjectClientFactory;
        this.subscriptionOfferDetailsHalObjectClientFactory = subscriptionOfferDetailsHalObjectClientFactory;
        this.scheduledRecordingsHalStoreProvider = scheduledRecordingsHalStoreProvider;
    }
}
