/*
 * Sets out the outcomes a transaction flow can emit as MVI results, as a sealed hierarchy so that
 * a when over them can be exhaustive. Most cases carry the TransactionOffer they concern, while
 * Options, PendingSubscription, StopGapSubscription and Cancel carry no data. Details and Submit
 * each have their own InFlight and Failure, so a match must name the nested type to tell which
 * stage produced the result.
 */
package com.dalnenex.cloudtvr.view.entity.mercury.processes.transaction

import com.comcast.cim.halrepository.xtvapi.TransactionOffer
import com.comcast.cim.halrepository.xtvapi.vod.VodProgram
import com.dalnenex.cloudtvr.view.entity.mercury.model.ComplexUpsellViewData
import com.dalnenex.cloudtvr.view.entity.mercury.model.SimpleUpsellViewData
import com.dalnenex.common.app.MviResult

sealed class TransactionResult : MviResult {
    data class Done(val offer: TransactionOffer) : TransactionResult()
    object PendingSubscription : TransactionResult()

    /**
     * Both choices are singletons, so they compare equal by identity and hold no offer.
     */
    sealed class Options : TransactionResult() {
        object Purchases : Options()
        object Subscriptions : Options()
    }

    sealed class Details : TransactionResult() {
        data class Subscription(val data: SimpleUpsellViewData, val offer: TransactionOffer) : Details()
        data class ComplexUpsellSubscription(val data: ComplexUpsellViewData, val offer: TransactionOffer) : Details()
        data class Purchase(val offer: TransactionOffer) : Details()
        data class InFlight(val offer: TransactionOffer) : Details()
        data class Failure(val offer: TransactionOffer, val error: Throwable) : Details()
    }

    sealed class Submit : TransactionResult() {
        data class PinRequired(val offer: TransactionOffer) : Submit()
        /**
         * attemptsLeft is stored as given, with no range check.
         */
        data class PinFailure(val offer: TransactionOffer, val attemptsLeft: Int) : Submit()
        data class InFlight(val offer: TransactionOffer) : Submit()
        data class Failure(val offer: TransactionOffer, val error: Throwable) : Submit()

        sealed class Success : Submit() {
            /**
             * program defaults to null, so a purchase success can be built from the offer alone.
             */
            data class Purchase(val offer: TransactionOffer, val program: VodProgram? = null) : Success()
            data class Subscription(val offer: TransactionOffer) : Success()
        }
    }

    object StopGapSubscription : TransactionResult()
    object Cancel : TransactionResult()
}
