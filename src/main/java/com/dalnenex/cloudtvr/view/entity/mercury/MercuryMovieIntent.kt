/*
 * Defines the closed set of intents a movie details screen can emit, as a sealed hierarchy under
 * MviIntent, so a `when` over these types can be checked for exhaustiveness. Most intents carry
 * only the creative work link or a flag. Transaction and recording intents are split into nested
 * request, confirm or cancel steps.
 */
package com.dalnenex.cloudtvr.view.entity.mercury

import com.comcast.cim.halrepository.xtvapi.TransactionOffer
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork
import com.comcast.cim.halrepository.xtvapi.program.DownloadableProgram
import com.comcast.cim.halrepository.xtvapi.program.recording.Recording
import com.dalnenex.common.app.MviIntent

sealed class MercuryMovieIntent : MviIntent {
    internal data class LoadIntent(val creativeWorkLink: String) : MercuryMovieIntent()
    internal data class ShowRestrictedContentIntent(val creativeWorkLink: String) : MercuryMovieIntent()
    internal data class AddFavoriteIntent(val creativeWorkLink: String) : MercuryMovieIntent()
    internal data class RemoveFavoriteIntent(val creativeWorkLink: String) : MercuryMovieIntent()
    /**
     * Both extra fields have defaults, so DownloadIntent(link) means the PIN prompt has not been
     * passed and no program is selected.
     */
    internal data class DownloadIntent(
        val creativeWorkLink: String,
        val pinPromptPassed: Boolean = false,
        val selectedProgram: DownloadableProgram? = null) :
        MercuryMovieIntent()

    /**
     * Payload-free intents are objects, so every use is the same singleton and compares equal to
     * itself.
     */
    internal object EnableCellularIntent : MercuryMovieIntent()

    internal data class WatchOptionIntent(val showWatchOptionDialog: Boolean) : MercuryMovieIntent()
    internal data class WatchOptionShowAllIntent(val showAllWatchOptionsDialog: Boolean) : MercuryMovieIntent()


    sealed class Transaction : MercuryMovieIntent() {

        sealed class Options : Transaction() {
            /**
             * Both availability-line variants carry the display location and transaction state as
             * plain strings; Purchases and Subscriptions carry nothing.
             */
            data class PurchasesAvailabilityLine(val displayLocation: String,
                                                 val transactionState: String) : Options()

            data class SubscriptionAvailabilityLine(val displayLocation: String,
                                                    val transactionState: String) : Options()

            object Purchases : Options()
            object Subscriptions : Options()
        }

        sealed class Details : Transaction() {
            data class Purchase(val offer: TransactionOffer) : Details()
            /**
             * Unlike Purchase, a subscription detail also carries a creative work, which may be
             * null.
             */
            data class Subscription(val creativeWork: CreativeWork?, val offer: TransactionOffer) : Details()
        }

        sealed class Done : Transaction() {
            /**
             * Declaring the offer here lets code read it from any Done value without first telling
             * WatchNow and Dismiss apart.
             */
            abstract val offer: TransactionOffer

            data class WatchNow(override val offer: TransactionOffer) :
                Done()

            data class Dismiss(override val offer: TransactionOffer) :
                Done()
        }

        data class Submit(
            val offer: TransactionOffer,
            val entityDetailsLink: String,
            val pin: String? = null
        ) : Transaction()

        /**
         * The offer is optional, so Cancel() with no offer is valid.
         */
        data class Cancel(val offer: TransactionOffer? = null) : Transaction()
    }

    /**
     * The class is public but its constructor is internal, so only code in the same module can
     * create it.
     */
    data class PrioritySubmissionIntent internal constructor(
            val downloadableProgram: DownloadableProgram
    ) : MercuryMovieIntent()

    internal data class ToggleDownloadOptionsIntent(val showDownloadOptions: Boolean) : MercuryMovieIntent()

    internal object CancelDownloadIntent : MercuryMovieIntent()
    internal object ReturnDownloadIntent : MercuryMovieIntent()
    internal data class LockIntent(val dismissSnackbar: Boolean) : MercuryMovieIntent()

    internal data class SelectTabIntent(val tabTag: String) : MercuryMovieIntent()

    sealed class RecordingIntent : MercuryMovieIntent() {

        sealed class Modify : RecordingIntent() {
            data class Request internal constructor(
                    val recording: Recording? = null) : Modify()

            object Confirm : Modify()
            object Cancel : Modify()
        }

        sealed class Delete : RecordingIntent() {
            data class Request(val recording: Recording? = null) : Delete()
            /**
             * A delete confirmation requires a non-null recording, while Request accepts none.
             */
            data class Confirm(val recording: Recording) : Delete()
            object Cancel : Delete()
        }
    }
}
