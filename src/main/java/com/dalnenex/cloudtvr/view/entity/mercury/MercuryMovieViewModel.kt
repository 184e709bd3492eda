/*
 * Turns the movie screen's intents into one stream of view states. Intents passed to accept go
 * into a single subject and are shared among the load, favorite, download, recording and
 * transaction processors and a tab mapping. Their results are merged in arrival order, reported to
 * analytics, toasted when a favorite change fails, and folded by reduce into a
 * MercuryMovieViewState. The stream connects on its first subscriber, replays the latest state to
 * each later one, and runs until the view model is cleared.
 */
package com.dalnenex.cloudtvr.view.entity.mercury

import android.arch.lifecycle.ViewModel
import com.dalnenex.cloudtvr.model.entity.repository.EntityBundle
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryEntityMovieResult.AddFavoriteEntityResult
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryEntityMovieResult.RemoveFavoriteEntityResult
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryEntityMovieResult.TabSelectedResult
import com.dalnenex.cloudtvr.view.entity.mercury.model.UiModel
import com.dalnenex.cloudtvr.view.entity.mercury.processes.download.DownloadProcessor
import com.dalnenex.cloudtvr.view.entity.mercury.processes.download.DownloadResult
import com.dalnenex.cloudtvr.view.entity.mercury.processes.favorite.FavoriteProcessor
import com.dalnenex.cloudtvr.view.entity.mercury.processes.loader.LoadResult
import com.dalnenex.cloudtvr.view.entity.mercury.processes.loader.LoadProcessor
import com.dalnenex.cloudtvr.view.entity.mercury.processes.recording.RecordingProcessor
import com.dalnenex.cloudtvr.view.entity.mercury.processes.recording.RecordingResult
import com.dalnenex.cloudtvr.view.entity.mercury.processes.transaction.TransactionProcessor
import com.dalnenex.cloudtvr.view.entity.mercury.processes.transaction.TransactionResult
import com.dalnenex.common.app.MviResult
import com.dalnenex.common.app.MviViewState
import com.dalnenex.common.view.ErrorFormatter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/**
 * What the movie screen shows: the loaded entity, its favorite state and the last download,
 * recording and transaction results.
 */
data class MercuryMovieViewState(val isLoading: Boolean = false,
                                 val entityBundle: EntityBundle? = null,
                                 val uiModel: UiModel? = null,
                                 val error: Throwable? = null,
                                 val isFavorite: Boolean = false,
                                 val isFavoriteUpdating: Boolean = false,
                                 val tabTag: String? = null,
                                 val download: DownloadResult? = null,
                                 val recording: RecordingResult? = null,
                                 val transaction: TransactionResult? = null) : MviViewState

/**
 * Runs the movie screen's intents through its processors and folds their results into one view
 * state, which outlives configuration changes. A failed favorite change is also toasted.
 */
class MercuryMovieViewModel(favoriteProcessor: FavoriteProcessor,
                            downloadProcessor: DownloadProcessor,
                            loadProcessor: LoadProcessor,
                            recordingProcessor: RecordingProcessor,
                            private val errorFormatter: ErrorFormatter,
                            transactionProcessor: TransactionProcessor,
                            private val toastProvider: ToastProvider,
                            movieAnalyticsClassifier: MovieAnalyticsClassifier) : ViewModel() {

    /**
     * The entry point for all intents. While the stream is not connected, intents are dropped, not
     * buffered.
     */
    private val intents = PublishSubject.create<MercuryMovieIntent>()
    /**
     * The handle to the connection that autoConnect makes. It is disposed in onCleared;
     * subscribers leaving do not disconnect it.
     */
    private var connection: Disposable? = null

    /**
     * publish gives the six branches one shared subscription to intents, so each intent is offered
     * to every branch once. The load, favorite and download processors see every intent; the other
     * branches get only their own intent type. Analytics runs on whatever thread a result arrives
     * on, while toasting and reducing run on the main thread. scan first emits the empty default
     * state. replay(1) gives a later subscriber, such as a recreated view, the latest state at
     * once.
     */
    val states: Observable<MercuryMovieViewState> = intents
            .publish { shared ->
                Observable.merge(listOf<Observable<out MviResult>>(
                        shared.compose(loadProcessor.processor),
                        shared.compose(favoriteProcessor.processor),
                        shared.compose(downloadProcessor.processor),
                        shared.ofType(MercuryMovieIntent.RecordingIntent::class.java).compose(recordingProcessor.processor),
                        shared.ofType(MercuryMovieIntent.Transaction::class.java).compose(transactionProcessor.processor),
                        shared.ofType(MercuryMovieIntent.SelectTabIntent::class.java).map { TabSelectedResult(it.tabTag) }))
            }
            .doOnNext { movieAnalyticsClassifier.classify(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { toastFavoriteFailure(it) }
            .scan(MercuryMovieViewState()) { state, result -> reduce(state, result) }
            .replay(1)
            .autoConnect(1) { connection = it }

    /**
     * Sends an intent into the stream; the resulting states arrive later, on the main thread.
     */
    fun accept(intent: MercuryMovieIntent) = intents.onNext(intent)

    /**
     * Only failed add or remove favorite results are toasted; any other result returns before the
     * toast.
     */
    private fun toastFavoriteFailure(result: MviResult) {
        val error = when (result) {
            is AddFavoriteEntityResult.Failure -> result.error
            is RemoveFavoriteEntityResult.Failure -> result.error
            else -> return
        }
        toastProvider.show(errorFormatter.formatError(error).description)
    }

    /**
     * Each result changes only its own fields. A load's Loading clears the error but keeps the old
     * entity and model, so a reload shows the previous content. A favorite Loading sets
     * isFavoriteUpdating, and its Success clears it and sets isFavorite: add then success gives
     * isFavoriteUpdating false and isFavorite true. A favorite Failure only ends the update and
     * leaves isFavorite as it was. Any other result leaves the state unchanged.
     */
    private fun reduce(state: MercuryMovieViewState, result: MviResult): MercuryMovieViewState = when (result) {
        is LoadResult.Loading -> state.copy(isLoading = true, error = null)
        is LoadResult.Success -> state.copy(isLoading = false, entityBundle = result.entityBundle,
                uiModel = result.uiModel, isFavorite = result.isFavorite)
        is LoadResult.Failure -> state.copy(isLoading = false, error = result.error)
        is AddFavoriteEntityResult.Loading, is RemoveFavoriteEntityResult.Loading -> state.copy(isFavoriteUpdating = true)
        is AddFavoriteEntityResult.Success -> state.copy(isFavoriteUpdating = false, isFavorite = true)
        is RemoveFavoriteEntityResult.Success -> state.copy(isFavoriteUpdating = false, isFavorite = false)
        is AddFavoriteEntityResult.Failure, is RemoveFavoriteEntityResult.Failure -> state.copy(isFavoriteUpdating = false)
        is TabSelectedResult -> state.copy(tabTag = result.tabTag)
        is DownloadResult -> state.copy(download = result)
        is RecordingResult -> state.copy(recording = result)
        is TransactionResult -> state.copy(transaction = result)
        else -> state
    }

    /**
     * Ends the shared connection, which outlives the fragment's own subscriptions.
     */
    override fun onCleared() {
        connection?.dispose()
    }
}
