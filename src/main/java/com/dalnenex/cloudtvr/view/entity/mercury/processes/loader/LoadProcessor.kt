/*
 * Exposes one RxJava transformer that turns the screen's intent stream into load results. Only
 * load intents pass the filter, each starts a fresh load on the io scheduler, and a failure
 * becomes a result instead of ending the stream.
 */
package com.dalnenex.cloudtvr.view.entity.mercury.processes.loader

import android.content.res.Resources
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryMovieIntent
import com.dalnenex.cloudtvr.view.entity.mercury.processes.download.DownloadProcessor
import com.dalnenex.common.view.ErrorFormatter
import io.reactivex.ObservableTransformer
import io.reactivex.schedulers.Schedulers

/**
 * Loads the movie for each load intent, reporting Loading first, then Success or the Failure,
 * which goes to analytics as an error shown to the user.
 */
class LoadProcessor(private val downloadProcessor: DownloadProcessor,
                    private val resources: Resources,
                    private val errorFormatter: ErrorFormatter,
                    private val xtvAnalyticsManager: XtvAnalyticsManager,
                    private val loadManager: LoadManager) {

    /**
     * switchMap drops the previous load when a new load intent arrives. For example, intents for A
     * and then B, sent before A finishes, give Loading, Loading and then only B's result.
     */
    val processor = ObservableTransformer<MercuryMovieIntent, LoadResult> { intents ->
        intents.ofType(MercuryMovieIntent.LoadIntent::class.java).switchMap { intent ->
            loadManager.load(intent.creativeWorkLink)
                    .subscribeOn(Schedulers.io())
                    .onErrorReturn { error ->
                        xtvAnalyticsManager.reportError(LoadProcessor::class.java.simpleName, error, true,
                                errorFormatter.formatError(error))
                        // Returning the failure as a value keeps the outer stream alive for later
                        // intents.
                        LoadResult.Failure(error)
                    }
                    .startWith(LoadResult.Loading)
        }
    }
}
