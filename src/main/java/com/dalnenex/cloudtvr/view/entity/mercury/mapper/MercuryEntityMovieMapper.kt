/*
 * Turns a loaded EntityBundle into the UiModel a movie screen draws, in one stateless map call
 * that reads the bundle's creative work. Badges come from the detail badge provider and are
 * rendered twice, as symbols and for accessibility; the subtitle and poster size come from
 * resources. Nothing is kept between calls, so one instance can map any number of bundles.
 */
package com.dalnenex.cloudtvr.view.entity.mercury.mapper

import android.content.res.Resources
import com.dalnenex.cloudtvr.R
import com.dalnenex.cloudtvr.authentication.AuthManager
import com.dalnenex.cloudtvr.authentication.FeatureManager
import com.dalnenex.cloudtvr.downloads.DownloadManager
import com.dalnenex.cloudtvr.inhome.RestrictionsManager
import com.dalnenex.cloudtvr.model.entity.repository.EntityBundle
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager
import com.dalnenex.cloudtvr.utils.RecordingFormatter
import com.dalnenex.cloudtvr.utils.TveAssetFormatter
import com.dalnenex.cloudtvr.utils.XtvVodAssetFormatter
import com.dalnenex.cloudtvr.view.download.DownloadConditionalResourceProvider
import com.dalnenex.cloudtvr.view.entity.EntityDetailFormatterHelper
import com.dalnenex.cloudtvr.view.entity.LinearAssetFormatter
import com.dalnenex.cloudtvr.view.entity.mercury.model.TransactionOptionsViewDataMapper
import com.dalnenex.cloudtvr.view.entity.mercury.model.UiModel
import com.dalnenex.cloudtvr.view.shared.BestWatchOptionManager
import com.dalnenex.common.utils.DateTimeUtils
import com.dalnenex.common.utils.formatImageUrl
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider
import com.dalnenex.common.view.detailbadges.toAccessibilityString
import com.dalnenex.common.view.detailbadges.toSymbolString

/**
 * Maps a loaded movie to what its screen draws: title, release year and rating, badges,
 * description and a poster half the screen wide.
 */
class MercuryEntityMovieMapper(private val bestWatchOptionManager: BestWatchOptionManager,
                               private val dateTimeUtils: DateTimeUtils,
                               private val tveAssetFormatter: TveAssetFormatter,
                               private val xtvVodAssetFormatter: XtvVodAssetFormatter,
                               private val restrictionsManager: RestrictionsManager,
                               private val downloadManager: DownloadManager,
                               private val resumePointManager: ResumePointManager,
                               private val recordingFormatter: RecordingFormatter,
                               private val linearAssetFormatter: LinearAssetFormatter,
                               private val resources: Resources,
                               private val featureManager: FeatureManager,
                               private val authManager: AuthManager,
                               private val downloadResourceProvider: DownloadConditionalResourceProvider,
                               private val transactionOptionsViewDataMapper: TransactionOptionsViewDataMapper,
                               private val entityDetailFormatterHelper: EntityDetailFormatterHelper,
                               private val detailBadgeProvider: DetailBadgeProvider) {

    fun map(entityBundle: EntityBundle): UiModel {
        val creativeWork = entityBundle.entityResource.creativeWork
        // One badge list feeds both the symbol and the accessibility string, so the two always
        // describe the same badges; the null and false arguments are the same for every movie.
        val badges = detailBadgeProvider.getDetailBadgesForEntity(entityBundle.entityResource, null, false, false)
        // Empty and null release years are both dropped, so no stray separator appears: year 2019
        // with rating PG gives 2019, separator, PG; no year gives just PG; neither gives an empty
        // string.
        val subtitle = listOfNotNull(creativeWork.releaseYear?.takeIf { it.isNotEmpty() }, creativeWork.detailedContentRating?.name)
                .joinToString(resources.getString(R.string.entity_detail_separator))
        // Width comes from the display at call time, so a 1080 px wide screen asks for a 540 px
        // poster; integer division drops an odd pixel.
        val posterWidth = resources.displayMetrics.widthPixels / 2
        // Poster height is width times 3 / 2, a 2:3 portrait such as 540 by 810; the arguments
        // follow the UiModel constructor's order.
        return UiModel(creativeWork.getEntityTitle(),
                subtitle,
                creativeWork.description,
                badges.toSymbolString(),
                badges.toAccessibilityString(),
                formatImageUrl(creativeWork.posterArtUrlTemplate, posterWidth, posterWidth * 3 / 2),
                creativeWork.favoritable)
    }
}
