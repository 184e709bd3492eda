/*
 * The four sealed cases cover every result that processor emits, so a when over DownloadResult
 * needs no else branch.
 */
package com.dalnenex.cloudtvr.view.entity.mercury.processes.download

import com.comcast.cim.halrepository.xtvapi.program.DownloadableProgram
import com.dalnenex.cloudtvr.model.downloads.XtvDownload
import com.dalnenex.common.app.MviResult

/**
 * What a download request on the movie screen comes to.
 */
sealed class DownloadResult : MviResult {
    /**
     * show carries the toggle's flag; a download with no program also yields true.
     */
    data class Options(val show: Boolean) : DownloadResult()
    data class Requested(val program: DownloadableProgram) : DownloadResult()
    data class AlreadyDownloaded(val download: XtvDownload) : DownloadResult()
    data class Failure(val error: Throwable) : DownloadResult()
}
