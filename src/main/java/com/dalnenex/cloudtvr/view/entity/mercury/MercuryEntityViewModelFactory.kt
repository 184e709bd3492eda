/*
 * Creates the movie screen's view model when a ViewModelProvider asks for one. create builds a new
 * MercuryMovieViewModel from the processors, formatter, toast provider and classifier held here,
 * then casts it to the requested class. The provider keeps the result for each owner, so create
 * runs only when no view model is stored yet.
 */
package com.dalnenex.cloudtvr.view.entity.mercury

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager
import com.dalnenex.cloudtvr.view.entity.mercury.processes.download.DownloadProcessor
import com.dalnenex.cloudtvr.view.entity.mercury.processes.favorite.FavoriteProcessor
import com.dalnenex.cloudtvr.view.entity.mercury.processes.loader.LoadManager
import com.dalnenex.cloudtvr.view.entity.mercury.processes.loader.LoadProcessor
import com.dalnenex.cloudtvr.view.entity.mercury.processes.recording.RecordingProcessor
import com.dalnenex.cloudtvr.view.entity.mercury.processes.transaction.TransactionProcessor
import com.dalnenex.common.view.ErrorFormatter

/**
 * Makes the [MercuryMovieViewModel] of the movie screen for a ViewModelProvider.
 */
class MercuryEntityViewModelFactory(private val favoriteProcessor: FavoriteProcessor,
                                    private val downloadProcessor: DownloadProcessor,
                                    private val loadProcessor: LoadProcessor,
                                    private val recordingProcessor: RecordingProcessor,
                                    private val errorFormatter: ErrorFormatter,
                                    private val transactionProcessor: TransactionProcessor,
                                    private val xtvAnalyticsManager: XtvAnalyticsManager,
                                    private val toastProvider: ToastProvider,
                                    private val loadManager: LoadManager,
                                    private val movieAnalyticsClassifier: MovieAnalyticsClassifier) : ViewModelProvider.Factory {

    /**
     * Class.cast throws ClassCastException when the requested class is neither
     * MercuryMovieViewModel nor a supertype of it. Casting a non-null object never returns null,
     * so the !! cannot fail.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
            modelClass.cast(MercuryMovieViewModel(favoriteProcessor, downloadProcessor, loadProcessor, recordingProcessor,
                    errorFormatter, transactionProcessor, toastProvider, movieAnalyticsClassifier))!!
}
