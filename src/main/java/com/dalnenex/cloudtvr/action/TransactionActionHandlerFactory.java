/*
 * Builds ActionHandlers for purchase and subscription offers. The link handler loads an OfferList
 * on RxJava's io scheduler, takes its supported offer, and on the main thread shows either a
 * pending-subscription dialog or a simple upsell dialog whose subscribe button calls
 * TransactionManager.subscribe, again on io. Failures of the load or of the subscribe are only
 * logged; the user sees nothing for them.
 */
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
import com.comcast.cim.halrepository.xtvapi.TransactionOffer;
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork;
import com.dalnenex.cloudtvr.view.transactional.subscribe.PendingSubscriptionDialog;
import com.dalnenex.cloudtvr.view.transactional.subscribe.SimpleUpsellSubscriptionDialog;
import com.dalnenex.common.model.SubscribeSource;
import com.dalnenex.common.task.Tasks;
import com.dalnenex.common.view.metadata.action.ActionHandler;
import com.dalnenex.common.webservice.HalObjectClientFactory;
import com.dalnenex.common.webservice.StringBasedUrlProvider;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import javax.inject.Provider;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * For the handlers of purchase and subscription offers.
 */
public class TransactionActionHandlerFactory {
    private static final Logger LOG = LoggerFactory.getLogger(TransactionActionHandlerFactory.class);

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
    /**
     * A Provider, so each load calls get() and reads the offer list into whatever HalStore it
     * returns at that moment.
     */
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

    /**
     * Reads the offer list behind the link and offers its supported offer in the simple upsell
     * dialog; with no supported offer nothing is shown.
     */
    public ActionHandler createTransactionLinkHandler(final String offerLink, final SimpleUpsellSubscriptionDialog.SimpleUpsellOrigin origin,
                                                      final CreativeWork creativeWork, final SubscribeSource source) {
        // Each tap starts a fresh load. Maybe.fromCallable turns a null from getSupportedOffer
        // into an empty Maybe that completes with neither callback run, which is how a missing
        // offer shows nothing; a thrown exception goes to the error consumer instead, logging
        // offerLink, creativeWork and source with e as the trailing stack trace. The callable runs
        // on io, so the HAL client and the store Provider are used off the main thread, while
        // showOffer runs on the main thread, where dialogs can be shown.
        return view -> Maybe.fromCallable(() -> offerListHalObjectClientFactory
                        .createHalObjectClient(new StringBasedUrlProvider(Tasks.taskFromValue(offerLink)))
                        .getResource(scheduledRecordingsHalStoreProvider.get())
                        .getSupportedOffer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(offer -> showOffer(view.getContext(), offer, origin),
                        e -> LOG.error("Offer list {} for {} from {} failed to load", offerLink, creativeWork, source, e));
    }

    /**
     * An offer already subscribed to on this device shows as pending instead of being offered again.
     */
    private void showOffer(Context context, TransactionOffer offer, SimpleUpsellSubscriptionDialog.SimpleUpsellOrigin origin) {
        // The Context comes from the tapped view; if it is not itself a FragmentActivity, for
        // example a ContextThemeWrapper around one, the offer is dropped without any dialog.
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        // Checked first, so a pending offer never reaches the subscribe dialog and cannot be
        // subscribed to a second time from here.
        if (transactionManager.isSubscriptionPending(offer)) {
            PendingSubscriptionDialog.newInstance(offer.getTitle()).show(fragmentManager, PendingSubscriptionDialog.TAG);
            return;
        }
        // Title and price come from the offer, and origin is passed through from the link handler.
        SimpleUpsellSubscriptionDialog dialog = SimpleUpsellSubscriptionDialog.newInstance(offer.getTitle(), offer.getPrice(), origin);
        // Each subscribe tap runs subscribe on io and logs the outcome on the main thread with the
        // origin the dialog reports, which need not be the origin it was created with; the dialog
        // itself is not told the result.
        dialog.setOnSubscribeListener(subscribeOrigin -> Completable.fromAction(() -> transactionManager.subscribe(offer))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> LOG.info("Subscribed to {} from {}", offer.getSelfLink(), subscribeOrigin),
                        e -> LOG.error("Subscribing to {} from {} failed", offer.getSelfLink(), subscribeOrigin, e)));
        // The listener is set before show, so it is in place from the dialog's first appearance.
        dialog.show(fragmentManager, SimpleUpsellSubscriptionDialog.TAG);
    }
}
