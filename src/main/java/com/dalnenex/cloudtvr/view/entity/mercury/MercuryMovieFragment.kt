/*
 * Shows one movie, named by the link given to newInstance, and runs its favorite toggle and its
 * rent, buy and subscribe flows. User actions become MercuryMovieIntent values sent to a
 * MercuryMovieViewModel that survives configuration changes. Every state the view model emits
 * comes back through render, which redraws the header and the offer buttons and opens the dialog
 * for a new transaction result. The purchase dialogs answer on the message bus, which this
 * fragment listens to only between resume and pause; the purchase PIN dialog answers through the
 * listener methods. lastState holds the latest rendered state, and the click handlers and
 * onViewCreated read it.
 */
package com.dalnenex.cloudtvr.view.entity.mercury

import android.app.Activity
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import com.comcast.cim.android.util.system.AndroidDevice
import com.comcast.cim.halrepository.xtvapi.PurchasePinSettings
import com.comcast.cim.halrepository.xtvapi.PurchaseType
import com.comcast.cim.halrepository.xtvapi.TransactionOffer
import com.comcast.cim.taskexecutor.task.Task
import com.dalnenex.cloudtvr.R
import com.dalnenex.cloudtvr.XtvApplication
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager
import com.dalnenex.cloudtvr.container.ResourceProvider
import com.dalnenex.cloudtvr.view.entity.EntityHeaderViews
import com.dalnenex.cloudtvr.view.entity.mercury.model.PurchaseConsentViewDataMapper
import com.dalnenex.cloudtvr.view.entity.mercury.model.SimpleUpsellSubscribeViewDataMapper
import com.dalnenex.cloudtvr.view.entity.mercury.model.TransactionOfferViewDataMapper
import com.dalnenex.cloudtvr.view.entity.mercury.processes.transaction.TransactionResult
import com.dalnenex.cloudtvr.view.entity.mercury.related.RelatedEntitiesFragment
import com.dalnenex.cloudtvr.view.parentalcontrols.PurchasePinDialogFragment
import com.dalnenex.cloudtvr.view.parentalcontrols.PurchasePinPostValidationAction
import com.dalnenex.cloudtvr.view.parentalcontrols.PurchasePinValidatedListener
import com.dalnenex.cloudtvr.view.transactional.subscribe.PendingSubscriptionDialog
import com.dalnenex.cloudtvr.view.transactional.subscribe.SimpleUpsellSubscriptionDialog
import com.dalnenex.common.event.PurchaseSucceededEvent
import com.dalnenex.common.image.ArtImageLoader
import com.dalnenex.common.image.ArtImageLoaderFactory
import com.dalnenex.common.view.AuthenticatingFragment
import com.dalnenex.common.view.ErrorFormatter
import com.dalnenex.common.view.FlowController
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The movie screen: poster, title, subtitle, badges and description of the movie, a favorite
 * toggle when it is favoritable, its offers to rent, buy or subscribe, and related entities below. A failed
 * load shows its formatted error in place of the movie.
 */
class MercuryMovieFragment : AuthenticatingFragment(), PurchasePinValidatedListener {

    @Inject
    lateinit var artImageLoaderFactory: ArtImageLoaderFactory
    @Inject
    lateinit var androidDevice: AndroidDevice
    @Inject
    lateinit var mercuryEntityViewModelFactory: MercuryEntityViewModelFactory
    @Inject
    lateinit var errorFormatter: ErrorFormatter
    @Inject
    lateinit var resourceProvider: ResourceProvider
    @Inject
    lateinit var analyticsManager: XtvAnalyticsManager
    @Inject
    lateinit var purchaseConsentMapper: PurchaseConsentViewDataMapper
    @Inject
    lateinit var simpleUpsellMapper: SimpleUpsellSubscribeViewDataMapper
    @Inject
    lateinit var messageBus: Bus
    @Inject
    lateinit var purchasePinSettingsTask: Task<PurchasePinSettings>

    /**
     * Built in onAttach from the activity, so it is ready before any render.
     */
    private lateinit var artImageLoader: ArtImageLoader
    private lateinit var viewModel: MercuryMovieViewModel
    private lateinit var creativeWorkLink: String
    /**
     * The subscription to the view model's states. It is disposed in onDestroyView so that no
     * state reaches a view that is gone; the view model's own upstream keeps running.
     */
    private var states: Disposable? = null
    /**
     * The last state passed to render. The favorite button reads it to pick add or remove,
     * onViewCreated reads it to skip a reload, and onTransactionIntent reads it to find the bought
     * program.
     */
    private var lastState: MercuryMovieViewState? = null
    /**
     * The fetch of PIN settings that is running now. A new request disposes the old one, so only
     * one PIN dialog comes up.
     */
    private var pinSettings: Disposable? = null
    /**
     * The offer waiting for its PIN. askForPurchasePin sets it, and the PIN listener methods
     * submit or cancel it.
     */
    private var pendingOffer: TransactionOffer? = null
    /**
     * The offer whose button was clicked last, whatever its purchase type. Its title names the
     * pending-subscription dialog.
     */
    private var subscriptionOffer: TransactionOffer? = null
    /**
     * The transaction result last acted on. It is compared by identity, so a state that changes
     * only other fields does not show the same dialog again.
     */
    private var lastTransaction: TransactionResult? = null
    private lateinit var offers: ViewGroup

    private lateinit var header: EntityHeaderViews

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        (activity.application as XtvApplication).applicationComponent.inject(this)
        artImageLoader = artImageLoaderFactory.create(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws unless the fragment came from newInstance, because only newInstance puts the link
        // in the arguments.
        creativeWorkLink = arguments!!.getString(ARG_CREATIVE_WORK_LINK)!!
        // Scoped to this fragment through ViewModelProviders, so a recreated fragment gets the
        // same view model and its replayed state.
        viewModel = ViewModelProviders.of(this, mercuryEntityViewModelFactory).get(MercuryMovieViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.mercury_entity, container, false)
        header = EntityHeaderViews(view)
        offers = view.findViewById(R.id.mercury_entity_offers)
        // Picks the intent from the last rendered state. When isFavorite is true it removes;
        // otherwise, including before any state has arrived, it adds.
        header.favoriteButton.setOnClickListener {
            viewModel.accept(if (lastState?.isFavorite == true) MercuryMovieIntent.RemoveFavoriteIntent(creativeWorkLink)
            else MercuryMovieIntent.AddFavoriteIntent(creativeWorkLink))
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribing must come first. The view model's stream connects to its intents only on its
        // first subscriber, so an intent sent earlier would be lost. The latest state is replayed
        // at once and sets lastState before the check below.
        states = viewModel.states.subscribe { render(it) }
        // Loads only when the replayed state has neither a model nor a load under way. For a first
        // view the replayed state is the empty default, so the load starts. A view recreated after
        // a finished load reuses that load.
        if (lastState?.let { it.uiModel != null || it.isLoading } != true) {
            viewModel.accept(MercuryMovieIntent.LoadIntent(creativeWorkLink))
        }
        // The related list is added only once; after recreation the child fragment manager already
        // holds it.
        if (childFragmentManager.findFragmentById(R.id.mercury_entity_related) == null) {
            childFragmentManager.beginTransaction().add(R.id.mercury_entity_related, RelatedEntitiesFragment()).commit()
        }
    }

    override fun onResumeInternal() {
        super.onResumeInternal()
        // Registered only while resumed, so dialog answers posted while paused are not handled
        // here.
        messageBus.register(this)
    }

    override fun onPause() {
        super.onPause()
        messageBus.unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops rendering into this view and drops any PIN settings fetch, so no PIN dialog opens
        // after the view is gone.
        states?.dispose()
        pinSettings?.dispose()
    }

    /**
     * The purchase dialogs answer on the message bus; Watch now plays the program just bought.
     */
    @Subscribe
    fun onTransactionIntent(intent: MercuryMovieIntent.Transaction) {
        // The bought program is read before the intent reaches the view model, from the purchase
        // success that the confirmation dialog answered. If the last transaction is anything else,
        // nothing plays.
        if (intent is MercuryMovieIntent.Transaction.Done.WatchNow) {
            (lastState?.transaction as? TransactionResult.Submit.Success.Purchase)?.program?.let { (activity as FlowController).playProgram(it) }
        }
        viewModel.accept(intent)
    }

    override fun onPurchasePinValidated(action: PurchasePinPostValidationAction?, purchasePin: String) {
        // The PIN is sent with the offer that asked for it. With no pending offer the PIN is
        // ignored.
        pendingOffer?.let { viewModel.accept(MercuryMovieIntent.Transaction.Submit(it, creativeWorkLink, purchasePin)) }
    }

    override fun onPurchasePinAttemptsExhausted(action: PurchasePinPostValidationAction?) {
        // Cancels the pending offer, which may be null.
        viewModel.accept(MercuryMovieIntent.Transaction.Cancel(pendingOffer))
    }

    private fun render(state: MercuryMovieViewState) {
        val uiModel = state.uiModel
        // The dots show only while loading with no model yet. A reload keeps the previous model in
        // the state, so the old content stays visible instead.
        header.loadingDots.visibility = if (uiModel == null && state.isLoading) View.VISIBLE else View.GONE
        // The content shows for either a model or an error. With neither, as in the empty first
        // state, it stays hidden.
        header.content.visibility = if (uiModel != null || state.error != null) View.VISIBLE else View.GONE
        lastState = state
        // Without a model only an error can be drawn; the offers, the transaction and the favorite
        // button are left alone.
        if (uiModel == null) {
            state.error?.let { renderError(it) }
            return
        }
        header.render(uiModel, artImageLoader)
        renderOffers(state)
        // A state carrying a new result object opens its dialog once. A null result is also
        // remembered, so the next result is acted on.
        if (state.transaction !== lastTransaction) {
            lastTransaction = state.transaction
            state.transaction?.let { renderTransaction(it, state) }
        }
        // Disabled while a favorite change runs, so a second add or remove is not sent before the
        // first one answers.
        header.favoriteButton.isEnabled = !state.isFavoriteUpdating
        header.favoriteButton.setText(if (state.isFavorite) R.string.entity_favorite_remove else R.string.entity_favorite_add)
    }

    /**
     * One button for each offer that buys or rents the movie, then one for each subscription that
     * includes it.
     */
    private fun renderOffers(state: MercuryMovieViewState) {
        // Rebuilt on every render, so the buttons always match the latest offers and transaction.
        offers.removeAllViews()
        val offerMapper = TransactionOfferViewDataMapper(resources)
        val watchOptions = state.entityBundle?.entityResource?.entityWatchOptions
        // Purchase offers come first, then subscriptions. A missing bundle or missing watch
        // options gives no buttons.
        for (offer in watchOptions?.purchasableOffers.orEmpty() + watchOptions?.subscribableOffers.orEmpty()) {
            val button = Button(activity)
            button.text = offerMapper.map(offer).actionLabel
            // All offer buttons are disabled while a submit is in flight.
            button.isEnabled = state.transaction !is TransactionResult.Submit.InFlight
            button.setOnClickListener {
                subscriptionOffer = offer
                // A SUBSCRIBE offer asks for subscription details, with the creative work. Any
                // other type asks for purchase details.
                viewModel.accept(if (offer.purchaseType == PurchaseType.SUBSCRIBE) {
                    MercuryMovieIntent.Transaction.Details.Subscription(state.entityBundle?.entityResource?.creativeWork, offer)
                } else {
                    MercuryMovieIntent.Transaction.Details.Purchase(offer)
                })
            }
            offers.addView(button)
        }
    }

    /**
     * Buying runs consent, then the purchase PIN, then the purchase, whose success is announced.
     */
    private fun renderTransaction(result: TransactionResult, state: MercuryMovieViewState) {
        // With no creative work in the state no dialog is shown. lastTransaction has already moved
        // on, so this result is not tried again.
        val creativeWork = state.entityBundle?.entityResource?.creativeWork ?: return
        when (result) {
            is TransactionResult.Details.Purchase -> PurchaseConsentDialog.newInstance(result.offer,
                    purchaseConsentMapper.map(creativeWork, result.offer), creativeWorkLink).show(fragmentManager, PurchaseConsentDialog.TAG)
            is TransactionResult.Details.Subscription -> SimpleUpsellSubscriptionDialog.newInstance(result.data.offer.title,
                    result.data.offer.price, SimpleUpsellSubscriptionDialog.SimpleUpsellOrigin.ENTITY).apply {
                // Subscribing submits the offer straight away, with no PIN argument.
                setOnSubscribeListener { viewModel.accept(MercuryMovieIntent.Transaction.Submit(result.offer, creativeWorkLink)) }
            }.show(fragmentManager, SimpleUpsellSubscriptionDialog.TAG)
            is TransactionResult.PendingSubscription ->
                PendingSubscriptionDialog.newInstance(subscriptionOffer?.title).show(fragmentManager, PendingSubscriptionDialog.TAG)
            is TransactionResult.Submit.PinRequired -> askForPurchasePin(result.offer)
            is TransactionResult.Submit.Success.Purchase -> {
                // Announced on the bus before the confirmation dialog opens. The dialog's Watch
                // now answer comes back through onTransactionIntent.
                messageBus.post(PurchaseSucceededEvent(creativeWorkLink))
                PurchaseConfirmationDialog.newInstance(result.offer).show(fragmentManager, PurchaseConfirmationDialog.TAG)
            }
            is TransactionResult.Submit.Failure ->
                Toast.makeText(activity, errorFormatter.formatError(result.error).description, Toast.LENGTH_LONG).show()
            else -> Unit
        }
    }

    private fun askForPurchasePin(offer: TransactionOffer) {
        // Kept for the PIN listener callbacks, which receive only the action and the PIN.
        pendingOffer = offer
        pinSettings?.dispose()
        // The PIN settings are fetched off the main thread, and the dialog is shown on it. A
        // failed fetch is toasted and nothing is submitted.
        pinSettings = Single.fromCallable { purchasePinSettingsTask.execute() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ settings ->
                    val pinState = PurchasePinDialogFragment.InstanceState()
                    pinState.purchasePinPostValidationAction = PurchasePinPostValidationAction.PURCHASE
                    // The dialog gets the stored PIN and three attempts. Using them all up calls
                    // onPurchasePinAttemptsExhausted.
                    pinState.attemptsLeft = PURCHASE_PIN_ATTEMPTS
                    pinState.purchasePin = settings.purchasePin
                    val dialog = PurchasePinDialogFragment.getNewInstance(pinState)
                    dialog.purchasePinValidatedListener = this
                    // Shown through the activity's fragment manager, with this fragment as the
                    // listener for the result.
                    dialog.show(requireActivity().fragmentManager, PurchasePinDialogFragment.TAG)
                }, { error ->
                    Toast.makeText(activity, errorFormatter.formatError(error).description, Toast.LENGTH_LONG).show()
                })
    }

    private fun renderError(error: Throwable) {
        val formattedError = errorFormatter.formatError(error)
        header.title.text = formattedError.title
        header.description.text = formattedError.description
        // No movie is loaded, so there is nothing to favorite.
        header.favoriteButton.visibility = View.GONE
    }

    companion object {
        /**
         * The key under which newInstance stores the link and onCreate reads it.
         */
        private const val ARG_CREATIVE_WORK_LINK = "creativeWorkLink"
        private const val PURCHASE_PIN_ATTEMPTS = 3

        @JvmField
        val TAG: String = MercuryMovieFragment::class.java.name

        @JvmStatic
        fun newInstance(creativeWorkLink: String) = MercuryMovieFragment().apply {
            arguments = Bundle().apply { putString(ARG_CREATIVE_WORK_LINK, creativeWorkLink) }
        }
    }
}
