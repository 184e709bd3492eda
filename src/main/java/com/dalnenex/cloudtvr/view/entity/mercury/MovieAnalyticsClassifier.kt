package com.dalnenex.cloudtvr.view.entity.mercury

import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryEntityMovieResult.AddFavoriteEntityResult
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryEntityMovieResult.RemoveFavoriteEntityResult
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryEntityMovieResult.TabSelectedResult
import com.dalnenex.cloudtvr.view.entity.mercury.processes.download.DownloadResult
import com.dalnenex.cloudtvr.view.entity.mercury.processes.transaction.TransactionResult
import com.dalnenex.common.app.MviAnalyticsClassifier
import com.dalnenex.common.app.MviResult

/**
 * Reports the movie screen's results that analytics cares about: a selected tab as a screen, a
 * failed favorite, download or transaction as an error. Load failures are reported where they
 * are shown.
 */
class MovieAnalyticsClassifier(private val xtvAnalyticsManager: XtvAnalyticsManager) : MviAnalyticsClassifier {

    fun classify(result: MviResult) {
        when (result) {
            is TabSelectedResult -> xtvAnalyticsManager.reportLocalyticsTagScreen(result.tabTag)
            is AddFavoriteEntityResult.Failure -> reportError(result.error)
            is RemoveFavoriteEntityResult.Failure -> reportError(result.error)
            is DownloadResult.Failure -> reportError(result.error)
            is TransactionResult.Details.Failure -> reportError(result.error)
            is TransactionResult.Submit.Failure -> reportError(result.error)
        }
    }

    private fun reportError(error: Throwable) {
        xtvAnalyticsManager.reportError(MovieAnalyticsClassifier::class.java.simpleName, error, false, null)
    }
}
