/*
 * One flatMap transformer dispatches each transaction intent by its type. Options, done and
 * unmatched intents are answered at once with a single result. Subscription details and submits
 * instead run blocking work in fromCallable on the io scheduler, emit an InFlight result first,
 * and turn errors into Failure results so the stream continues. Because flatMap is used,
 * concurrent requests are not cancelled and their results may interleave.
 */
package com.dalnenex.cloudtvr.view.entity.mercury.processes.transaction

import com.comcast.cim.hal.model.HalStore
import com.comcast.cim.halrepository.xtvapi.PurchaseType
import com.comcast.cim.halrepository.xtvapi.SubscriptionOfferDetails
import com.comcast.cim.halrepository.xtvapi.TransactionOffer
import com.dalnenex.cloudtvr.authentication.AuthManager
import com.dalnenex.cloudtvr.authentication.FeatureManager
import com.dalnenex.cloudtvr.model.entity.repository.VodProgramRepository
import com.dalnenex.cloudtvr.view.entity.TransactionManager
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryMovieIntent.Transaction
import com.dalnenex.cloudtvr.view.entity.mercury.model.ComplexUpsellViewDataMapper
import com.dalnenex.cloudtvr.view.entity.mercury.model.SimpleUpsellSubscribeViewDataMapper
import com.dalnenex.common.webservice.HalObjectClientFactory
import com.dalnenex.common.webservice.StaticHalUrlProvider
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.schedulers.Schedulers
import javax.inject.Provider

/**
 * Turns the transaction intents of the movie screen into results. A subscription's details come
 * with its offer or are fetched from the offer's details link; a subscription for a title gets the
 * simple upsell, one without a title the complex one; one already subscribed to on this device is
 * pending. A submitted purchase asks for the purchase PIN, then buys the offer with it and reads the
 * program it bought, to watch now.
 */
class TransactionProcessor(private val transactionManager: TransactionManager,
                           private val vodProgramRepository: VodProgramRepository,
                           private val featureManager: FeatureManager,
                           private val subscriptionOfferDetailsHalObjectClientFactory: HalObjectClientFactory<SubscriptionOfferDetails>,
                           private val simpleUpsellSubscribeViewDataMapper: SimpleUpsellSubscribeViewDataMapper,
                           private val complexUpsellViewDataMapper: ComplexUpsellViewDataMapper,
                           private val authManager: AuthManager,
                           private val scheduledRecordingsHalStore: Provider<HalStore>) {

    /**
     * Purchase and subscription options each accept two intent kinds, options and availability
     * line, and map both to the same result.
     */
    val processor = ObservableTransformer<Transaction, TransactionResult> { intents ->
        intents.flatMap { intent ->
            when (intent) {
                is Transaction.Options.Purchases, is Transaction.Options.PurchasesAvailabilityLine ->
                    Observable.just<TransactionResult>(TransactionResult.Options.Purchases)
                is Transaction.Options.Subscriptions, is Transaction.Options.SubscriptionAvailabilityLine ->
                    Observable.just<TransactionResult>(TransactionResult.Options.Subscriptions)
                is Transaction.Details.Purchase -> Observable.just<TransactionResult>(TransactionResult.Details.Purchase(intent.offer))
                is Transaction.Details.Subscription -> if (transactionManager.isSubscriptionPending(intent.offer)) {
                    // The pending check runs synchronously when the intent arrives, so a pending
                    // offer never triggers the details fetch.
                    Observable.just<TransactionResult>(TransactionResult.PendingSubscription)
                } else {
                    subscriptionDetails(intent.offer, intent.creativeWork != null)
                }
                is Transaction.Done -> Observable.just<TransactionResult>(TransactionResult.Done(intent.offer))
                is Transaction.Submit -> submit(intent)
                else -> Observable.just<TransactionResult>(TransactionResult.Cancel)
            }
        }
    }

    /**
     * Emits InFlight(offer) first, then one Details result or Details.Failure(offer, error). The
     * callable runs on io because fetchDetails calls getResource synchronously.
     */
    private fun subscriptionDetails(offer: TransactionOffer, forTitle: Boolean): Observable<TransactionResult> =
            Observable.fromCallable<TransactionResult> {
                // Details embedded in the offer are used first. Only an offer without them reaches
                // fetchDetails, and any exception it throws becomes Details.Failure through
                // onErrorReturn.
                val details = offer.subscriptionOfferDetails ?: fetchDetails(offer)
                if (forTitle) {
                    TransactionResult.Details.Subscription(simpleUpsellSubscribeViewDataMapper.map(offer, details), offer)
                } else {
                    TransactionResult.Details.ComplexUpsellSubscription(complexUpsellViewDataMapper.map(offer, details), offer)
                }
            }
                    .subscribeOn(Schedulers.io())
                    .onErrorReturn { TransactionResult.Details.Failure(offer, it) }
                    .startWith(TransactionResult.Details.InFlight(offer))

    /**
     * A subscription is subscribed to at once. For a purchase without a PIN the purchase PIN is
     * asked for first; with one, the offer is bought.
     */
    private fun submit(intent: Transaction.Submit): Observable<TransactionResult> {
        // Only the purchase type picks the path: SUBSCRIBE never needs a PIN, and every other type
        // does.
        val subscribe = intent.offer.purchaseType == PurchaseType.SUBSCRIBE
        val pin = intent.pin
        // This path returns PinRequired alone, with no InFlight result and no transaction
        // attempted.
        if (pin == null && !subscribe) {
            return Observable.just(TransactionResult.Submit.PinRequired(intent.offer))
        }
        return Observable.fromCallable<TransactionResult> {
            if (subscribe) {
                transactionManager.subscribe(intent.offer)
                TransactionResult.Submit.Success.Subscription(intent.offer)
            } else {
                // pin cannot be null here, because the early return already handled a null pin for
                // any offer that is not a subscription.
                transactionManager.purchase(intent.offer, pin!!)
                // The bought program is read only when the offer has a feature asset link;
                // otherwise it is null. blockingFirst waits for the first emission on the io
                // thread, and an error from it becomes Submit.Failure, just like a purchase error.
                TransactionResult.Submit.Success.Purchase(intent.offer,
                        intent.offer.featureAssetLink?.let { vodProgramRepository.getVodProgram(it).blockingFirst() })
            }
        }
                .subscribeOn(Schedulers.io())
                .onErrorReturn { TransactionResult.Submit.Failure(intent.offer, it) }
                .startWith(TransactionResult.Submit.InFlight(intent.offer))
    }

    /**
     * Throws IllegalStateException when the offer has no details link, which subscriptionDetails
     * turns into a Details.Failure result. Otherwise the link is wrapped in a fixed URL provider
     * and fetched synchronously.
     */
    private fun fetchDetails(offer: TransactionOffer): SubscriptionOfferDetails {
        val link = offer.offerDetailsLink ?: throw IllegalStateException("Offer ${offer.selfLink} has no details")
        return subscriptionOfferDetailsHalObjectClientFactory.createHalObjectClient(StaticHalUrlProvider(link))
                .getResource(null)
    }
}
