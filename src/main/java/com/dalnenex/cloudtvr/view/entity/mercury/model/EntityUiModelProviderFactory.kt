/*
 * create wraps an EntityBundle in an EntityUiModelProvider whose get rebuilds the UiModel from the
 * bundle, the badge provider, resources and device size. The factory keeps no per-entity state, so
 * one instance serves every bundle.
 */
package com.dalnenex.cloudtvr.view.entity.mercury.model

import android.content.res.Resources
import com.comcast.cim.android.util.system.AndroidDevice
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork
import com.dalnenex.cloudtvr.R
import com.dalnenex.cloudtvr.model.entity.repository.EntityBundle
import com.dalnenex.common.utils.formatImageUrl
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider
import com.dalnenex.common.view.detailbadges.toAccessibilityString
import com.dalnenex.common.view.detailbadges.toSymbolString

/**
 * Makes the [EntityUiModelProvider] of a loaded entity. Posters are asked for at a size that fits
 * the device: a third of the longest screen side on tablets, half of it on phones.
 */
class EntityUiModelProviderFactory(private val androidDevice: AndroidDevice,
                                   private val resources: Resources,
                                   private val detailBadgeProvider: DetailBadgeProvider) {

    fun create(entityBundle: EntityBundle): EntityUiModelProvider = object : EntityUiModelProvider {
        // Nothing is cached: each get asks the badge provider again and builds a new UiModel.
        override fun get(): UiModel {
            val creativeWork = entityBundle.entityResource.creativeWork
            val badges = detailBadgeProvider.getDetailBadgesForEntity(entityBundle.entityResource, null, false, false)
            return UiModel(creativeWork.getEntityTitle(),
                    subtitle(creativeWork),
                    creativeWork.description,
                    badges.toSymbolString(),
                    badges.toAccessibilityString(),
                    posterUrl(creativeWork),
                    creativeWork.favoritable)
        }
    }

    /**
     * Adds year, rating and league in that order, skipping empty or null ones; year 2018 and
     * league NFL with no rating give 2018, separator, NFL, and no parts give an empty string.
     */
    private fun subtitle(creativeWork: CreativeWork): String {
        val parts = mutableListOf<String>()
        creativeWork.releaseYear?.takeIf { it.isNotEmpty() }?.let { parts.add(it) }
        creativeWork.detailedContentRating?.let { parts.add(it.name) }
        creativeWork.league?.takeIf { it.isNotEmpty() }?.let { parts.add(it) }
        return parts.joinToString(resources.getString(R.string.entity_detail_separator))
    }

    private fun posterUrl(creativeWork: CreativeWork): String? {
        // The longest side ignores orientation: a 1920 px tablet side gives width 640 and height
        // 960, and a 2400 px phone side gives 1200 by 1800.
        val width = androidDevice.largestScreenDimension / if (androidDevice.isTabletDevice) 3 else 2
        return formatImageUrl(creativeWork.posterArtUrlTemplate, width, width * 3 / 2)
    }
}
