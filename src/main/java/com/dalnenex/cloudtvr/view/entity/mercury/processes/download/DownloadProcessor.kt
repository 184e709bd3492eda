/*
 * Maps the movie screen's intent stream to DownloadResult values through one RxJava transformer,
 * processor. It branches on intent type, answers toggle intents directly, and runs each download
 * intent through download(), which picks between options, failure, an existing file or a new
 * request.
 */
package com.dalnenex.cloudtvr.view.entity.mercury.processes.download

import android.content.res.Resources
import com.comcast.cim.halrepository.xtvapi.program.DownloadableProgram
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager
import com.dalnenex.cloudtvr.downloads.DownloadManager
import com.dalnenex.cloudtvr.downloads.DownloadUpdateScheduler
import com.dalnenex.cloudtvr.downloads.OfflineMediaLicenseClient
import com.dalnenex.cloudtvr.model.downloads.DownloadSubmitterFactory
import com.dalnenex.cloudtvr.model.user.XtvUserManager
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryMovieIntent
import com.dalnenex.common.utils.InternetConnection
import com.squareup.otto.Bus
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

/**
 * Turns the movie screen's download intents into results: a download without a chosen program
 * opens the download options; a chosen one needs a connection and is not asked for again when
 * its file is already there.
 */
class DownloadProcessor(private val downloadManager: DownloadManager,
                        private val taskExecutorFactory: TaskExecutorFactory,
                        private val downloadSubmitterFactory: DownloadSubmitterFactory,
                        private val resources: Resources,
                        private val internetConnection: InternetConnection,
                        private val userManager: XtvUserManager,
                        private val offlineMediaLicenseClient: OfflineMediaLicenseClient,
                        private val messageBus: Bus,
                        private val downloadUpdateScheduler: DownloadUpdateScheduler,
                        private val xtvAnalyticsManager: XtvAnalyticsManager) {

    /**
     * publish shares one upstream subscription between both ofType branches, so each intent
     * reaches each branch once; intents of any other type are dropped, and the merged results come
     * out in arrival order.
     */
    val processor = ObservableTransformer<MercuryMovieIntent, DownloadResult> { intents ->
        intents.publish { shared ->
            Observable.merge(
                    shared.ofType(MercuryMovieIntent.ToggleDownloadOptionsIntent::class.java)
                            .map<DownloadResult> { DownloadResult.Options(it.showDownloadOptions) },
                    shared.ofType(MercuryMovieIntent.DownloadIntent::class.java)
                            .map { download(it.selectedProgram) })
        }
    }

    /**
     * Runs synchronously inside map, on whichever thread delivers the intent, so
     * findFileForProgram() is called on that thread as well.
     */
    private fun download(program: DownloadableProgram?): DownloadResult {
        // A download with no program chosen opens the options, the same result as a toggle whose
        // show flag is true.
        if (program == null) {
            return DownloadResult.Options(true)
        }
        // Connectivity is checked before the file lookup, so with no connection even a program
        // whose file exists gets Failure, not AlreadyDownloaded.
        if (!internetConnection.isConnected()) {
            return DownloadResult.Failure(IllegalStateException("No internet connection to download"))
        }
        val existing = downloadManager.findFileForProgram(program)
        return if (existing != null) DownloadResult.AlreadyDownloaded(existing) else DownloadResult.Requested(program)
    }
}
