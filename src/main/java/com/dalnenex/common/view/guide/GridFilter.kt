/*
 * Narrows the guide's channel list in two stages. First, channel-level flags (HD, TVE, secret
 * TVGO, favorites, free-to-me) are checked against each channel. Then, when programMatcher reports
 * an active filter, a channel survives only if some program in the loaded chunks for it matches.
 * Flags are read from filterMap once, at construction. equals and hashCode compare the flags and
 * filterWindow but not programMatcher or favoriteItemsManager.
 */
package com.dalnenex.common.view.guide

import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel
import com.google.common.collect.ImmutableMap
import com.dalnenex.common.model.linear.GridChunk
import com.dalnenex.common.model.user.Filters
import com.dalnenex.common.time.Interval
import com.dalnenex.common.user.FavoriteItemsManager
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * A filter definition that will be used to restrict the channels that are presented in the guide
 */
class GridFilter(val filterMap: ImmutableMap<Filters, Boolean>,
                      private val filterWindow : Interval,
                      private val favoriteItemsManager: FavoriteItemsManager,
                      val programMatcher: ProgramMatcher) {

    private val log: Logger = LoggerFactory.getLogger(GridFilter::class.java)

    /**
     * Comparing with true turns a missing key, which reads as null, into false.
     */
    val isHdOn = filterMap[Filters.HD] == true
    /**
     * The program-level flags (SAP, CC, DVS, kids, sports, movies) aren't tested in matches; in
     * this class they only feed equals and hashCode.
     */
    val isSapOn = filterMap[Filters.SAP] == true
    val isCcOn = filterMap[Filters.CC] == true
    val isTveOn = filterMap[Filters.TVE] == true
    val isSecretTvGoOn = filterMap[Filters.TVGO_SECRET] == true
    val isDvsOn = filterMap[Filters.DVS] == true
    val isFavoritesOn = filterMap[Filters.FAVORITES] == true
    val isKidsOn = filterMap[Filters.KIDS] == true
    val isSportsOn = filterMap[Filters.SPORTS] == true
    val isMoviesOn = filterMap[Filters.MOVIES] == true
    val isFreeToMeOn = filterMap[Filters.FREE_TO_ME] == true

    /**
     * Returns a new list in the input order; an empty channel list gives an empty result.
     */
    fun filterChannels(channels: List<LinearChannel>, loadedChunks: Collection<GridChunk>): List<LinearChannel> {
        val filteredChannels = ArrayList<LinearChannel>()

        for (channel in channels) {
            var keepChannel = matches(channel)

            // With a program filter active, a channel that has no program data in any loaded chunk
            // is dropped.
            if(keepChannel && programMatcher.hasActiveFilter()) {
                // if there is a matching program with correspond properties then keep the channel
                keepChannel = false
                // The labelled break leaves both loops at the first matching program. Example: if
                // chunk 1 has no entry for the channel and chunk 2 holds a matching program, the
                // channel is kept.
                chunkLoop@for (chunk in loadedChunks) {
                    // The lookup is keyed by the channel object; a null result means this chunk
                    // has nothing for that channel.
                    val gridProgramList = chunk.data[channel]
                    if (gridProgramList != null) {
                        for (program in gridProgramList) {
                            if(programMatcher.matches(program)) {
                                keepChannel = true
                                break@chunkLoop
                            }
                        }
                    }
                }
            }

            if (keepChannel) {
                filteredChannels.add(channel)
            }
        }

        return filteredChannels
    }

    private fun matches(channel: LinearChannel): Boolean {
        // By default, all filters off
        return ((!isHdOn || channel.isHd) &&
                (!isTveOn || channel.isTve) &&
                (!isSecretTvGoOn || channel.isTve) &&
                (!isFavoritesOn || favoriteItemsManager.isFavoriteItem(channel.selfLink)) &&
                (!isFreeToMeOn || channel.isEntitled))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means a subclass instance never equals a GridFilter.
        if (other?.javaClass != javaClass) return false

        other as GridFilter

        if (isCcOn != other.isCcOn) return false
        if (isHdOn != other.isHdOn) return false
        if (isSapOn != other.isSapOn) return false
        if (isTveOn != other.isTveOn) return false
        if (isSecretTvGoOn != other.isSecretTvGoOn) return false
        if (isDvsOn != other.isDvsOn) return false
        if (isFavoritesOn != other.isFavoritesOn) return false
        if (isKidsOn != other.isKidsOn) return false
        if (isSportsOn != other.isSportsOn) return false
        if (isMoviesOn != other.isMoviesOn) return false
        if (isFreeToMeOn != other.isFreeToMeOn) return false
        if (filterWindow != other.filterWindow) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from filterWindow and folds in each flag with the multiplier 31, covering the
        // same fields as equals so that equal filters hash equally.
        var result = filterWindow.hashCode()
        result = 31 * result + (if (isHdOn) 1 else 0)
        result = 31 * result + (if (isSapOn) 1 else 0)
        result = 31 * result + (if (isCcOn) 1 else 0)
        result = 31 * result + (if (isTveOn) 1 else 0)
        result = 31 * result + (if (isSecretTvGoOn) 1 else 0)
        result = 31 * result + (if (isDvsOn) 1 else 0)
        result = 31 * result + (if (isFavoritesOn) 1 else 0)
        result = 31 * result + (if (isKidsOn) 1 else 0)
        result = 31 * result + (if (isSportsOn) 1 else 0)
        result = 31 * result + (if (isMoviesOn) 1 else 0)
        result = 31 * result + (if (isFreeToMeOn) 1 else 0)
        return result
    }
}
