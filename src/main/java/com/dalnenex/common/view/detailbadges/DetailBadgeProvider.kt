/*
 * Builds ordered lists of badges, each a symbol plus a spoken description, for a program, an
 * entity or a creative work. The fixed badges are anonymous objects whose getters read strings
 * from Resources or ResourceProvider on every access, so they hold no text of their own. Rating
 * badges and language badges are instead built on each call as DefaultDetailBadge values. The
 * three public list methods all pass into getDetailBadges, which reads the program's own flags
 * when a program is given and otherwise merges data across the watch options. The other public
 * methods return single badges, such as format, rating, airing type or lock, for callers that
 * place them separately.
 */
package com.dalnenex.common.view.detailbadges

import android.content.res.Resources

import ca.shaw.freerangetv.R

import com.comcast.cim.halrepository.xtvapi.entity.WatchOptions
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork
import com.comcast.cim.halrepository.xtvapi.program.DetailedContentRating
import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram
import com.comcast.cim.halrepository.xtvapi.program.Program
import com.comcast.cim.halrepository.xtvapi.program.Restrictable
import com.comcast.cim.halrepository.xtvapi.program.isAiringFinale
import com.comcast.cim.halrepository.xtvapi.program.isAiringLive
import com.comcast.cim.halrepository.xtvapi.program.isAiringNew
import com.comcast.cim.halrepository.xtvapi.program.isAiringPremiere
import com.comcast.cim.halrepository.xtvapi.program.isAiringRepeat
import com.dalnenex.cloudtvr.authentication.InHomeStatus
import com.dalnenex.cloudtvr.container.ResourceProvider
import com.dalnenex.cloudtvr.model.entity.EntityResource

class DetailBadgeProvider(private val res: Resources, private val resourceProvider: ResourceProvider) {

    /**
     * This is the only badge whose text comes from ResourceProvider rather than from Resources.
     */
    private val inHomeOnlyBadge =
            object : DetailBadge {
                override val symbol: String get() = resourceProvider.getString(ResourceProvider.Resource.IN_HOME_BADGE)
                override val description: String get() = resourceProvider.getString(ResourceProvider.Resource.IN_HOME_ACCESS_TEXT)
            }

    private val pcLockBadge =
            object : DetailBadge {
                override val symbol: String get() = res.getString(R.string.symbol_lock)
                override val description: String get() = res.getString(R.string.access_lock)
            }

    private val format3dBadge =
            object : DetailBadge {
                // The format badges use fixed icon-font characters as their symbols, and only
                // their descriptions come from resources.
                override val symbol: String get() = '\uf027'.toString()
                override val description: String get() = res.getString(R.string.access_3d)
            }

    private val formatHdBadge =
            object : DetailBadge {
                override val symbol: String get() = '\uf024'.toString()
                override val description: String get() = res.getString(R.string.access_hd)
            }

    private val adultBadge =
            object : DetailBadge {
                override val symbol: String get() = res.getString(R.string.symbol_badge_adult)
                override val description: String get() = res.getString(R.string.access_adult)
            }

    private val closedCaptionBadge =
            object : DetailBadge {
                override val symbol: String get() = res.getString(R.string.symbol_cc)
                override val description: String get() = res.getString(R.string.access_cc)
            }

    private val dvsBadge =
            object : DetailBadge {
                override val symbol: String get() = res.getString(R.string.symbol_dvs)
                override val description: String get() = res.getString(R.string.access_dvs)
            }

    private val sapBadge =
            object : DetailBadge {
                override val symbol: String get() = res.getString(R.string.symbol_sap)
                override val description: String get() = res.getString(R.string.access_sap)
            }

    private val airingNew: DetailBadge =
            object : DetailBadge {
                override val symbol: String get() = res.getString(R.string.symbol_badge_new)
                override val description: String get() = res.getString(R.string.access_new)
            }

    private val airingRepeat: DetailBadge = object : DetailBadge {
        override val symbol get() = res.getString(R.string.symbol_badge_repeat)
        override val description get() = res.getString(R.string.access_repeat)
    }

    private val airingLive: DetailBadge = object : DetailBadge {
        override val symbol get() = res.getString(R.string.symbol_badge_live)
        override val description get() = res.getString(R.string.access_live)
    }

    private val airingPremiere: DetailBadge = object : DetailBadge {
        override val symbol get() = res.getString(R.string.symbol_badge_premiere)
        override val description get() = res.getString(R.string.access_premiere)
    }

    private val airingFinale: DetailBadge = object : DetailBadge {
        override val symbol get() = res.getString(R.string.symbol_badge_finale)
        override val description get() = res.getString(R.string.access_finale)
    }


    /**
     * If bestOptionToWatch is non-null, getDetailBadges ignores the entity's watch options
     * entirely, because its program branch takes priority.
     */
    fun getDetailBadgesForEntity(entityResource: EntityResource,
                                 bestOptionToWatch: PlayableProgram?,
                                 isBestOptionToWatchLocked: Boolean,
                                 isBestOptionToWatchDownloaded: Boolean): List<DetailBadge> {

        return getDetailBadges(entityResource.entityWatchOptions, bestOptionToWatch, isBestOptionToWatchLocked, isBestOptionToWatchDownloaded)
    }

    fun getDetailBadgesForProgram(
            program: PlayableProgram,
            isProgramLocked: Boolean,
            isProgramDownloaded: Boolean): List<DetailBadge> {

        return getDetailBadges(null, program, isProgramLocked, isProgramDownloaded)
    }

    /**
     * A creative work has no single program, so this method never yields lock, in-home, rating,
     * format or caption badges; only the watch-options badges can appear.
     */
    fun getDetailBadgesForCreativeWork(creativeWork: CreativeWork): List<DetailBadge> {
        return getDetailBadges(creativeWork.getWatchOptions(), null, false, false)
    }

    private fun getDetailBadges(watchOptions: WatchOptions?,
                                program: PlayableProgram?,
                                isProgramLocked: Boolean,
                                isProgramDownloaded: Boolean): List<DetailBadge> {

        val badges = mutableListOf<DetailBadge?>()

        when {
            // Badges are added in a fixed order: adult, in-home, rating, lock, format, languages,
            // CC, then SAP or DVS.
            program != null -> {
                if (program.isAdult) {
                    badges.add(adultBadge)
                }

                // A downloaded program can be played anywhere, so the in-home restriction badge is
                // left out for it.
                if (program.isRestrictedOutOfHome && !isProgramDownloaded) {
                    badges.add(inHomeOnlyBadge)
                }

                badges.add(getContentRatingBadgeForProgram(program))

                if (isProgramLocked) {
                    badges.add(pcLockBadge)
                }

                badges.add(getFormatBadgeForProgram(program))

                badges.addAll(getLanguageCodeBadges(program))

                if (program.isCloseCaption) {
                    badges.add(closedCaptionBadge)
                }

                // SAP is shown only when the program has no audio track details. In every other
                // case DVS may be shown instead. For example, a program with track details that is
                // both SAP and DVS gets only DVS, and one with no tracks that is not SAP but is
                // DVS also gets DVS.
                if (!program.hasAudioTracks && program.isSap) {
                    badges.add(sapBadge)
                } else if (program.isDvs) {
                    badges.add(dvsBadge)
                }
            }

            watchOptions != null -> {

                val programs = watchOptions.watchablePrograms

                // The set removes duplicate languages across programs, because DefaultDetailBadge
                // equality compares both symbol and description; insertion order is kept.
                val languageBadges = programs.flatMap{ getLanguageCodeBadges(it) }.toSet()
                badges.addAll(languageBadges)

                // The two checks can be met by different programs. One program having audio tracks
                // and another being DVS is enough for the DVS badge.
                if (programs.any{ it.hasAudioTracks }) {
                    if (programs.any { it.isDvs }) {
                        badges.add(dvsBadge)
                    }
                }
            }
        }
        // If both program and watchOptions are null, the result is an empty list.
        return badges.filterNotNull()
    }

    fun getFormatBadgeForProgram(program: Program): DetailBadge? {
        return when {
            // 3D is checked first, so a program that is both 3D and HD gets only the 3D badge.
            program.is3D -> format3dBadge
            program.isHD -> formatHdBadge
            else -> null
        }
    }

    fun getContentRatingBadgeForCreativeWork(creativeWork: CreativeWork): DetailBadge? {
        return creativeWork.detailedContentRating?.toContentBadge()
    }

    fun getContentRatingBadgeForDetailedContentRating(detailedContentRating: DetailedContentRating): DetailBadge {
        return detailedContentRating.toContentBadge()
    }

    fun getAiringTypeBadgeForProgram(program: Program): DetailBadge? {
        return program.getAiringTypeBadge()
    }

    fun getPcLockBadgeIfLocked(locked: Boolean): DetailBadge? {
        val pcLockBadge = pcLockBadge
        return when {
            locked -> pcLockBadge
            else -> null
        }
    }

    /**
     * The program's own rating wins, and the creative work's rating is used only when the program
     * has none. The result is null when neither has a rating.
     */
    private fun getContentRatingBadgeForProgram(program: Program): DetailBadge? {
        return (program.detailedContentRating ?: program.creativeWork?.detailedContentRating)
                ?.toContentBadge()
    }

    // Symbols are code points in the icon font; 0 means no glyph.
    private fun DetailedContentRating.toContentBadge(): DetailBadge {
        // Any scheme other than "mpaa", null included, uses the second table, so the same name can
        // map to different codes, as "G" does. A name missing from the chosen table still produces
        // a badge, with code 0 as its symbol.
        val symbol = when(scheme) {
            "mpaa" ->
                when (name) {
                    "G"        -> 0xF007
                    "PG"       -> 0xF008
                    "PG-13"    -> 0xF009
                    "R"        -> 0xF00A
                    "NC-17"    -> 0xF00B
                    "NR"       -> 0xF00C
                    "ADULT"    -> 0xF10A
                    else         -> 0
                }

            else ->
                when (name) {
                    "TV-Y"     -> 0xF000
                    "TV-Y7"    -> 0xF001
                    "TV-G"     -> 0xF002
                    "TV-PG"    -> 0xF003
                    "TV-14"    -> 0xF004
                    "TV-MA"    -> 0xF005
                    "NR"       -> 0xF006
                    "ADULT"    -> 0xF10A
                    "8+"       -> 0xF012
                    "13+"      -> 0xF013
                    "14A"      -> 0xF018
                    "14+"      -> 0xF014
                    "16+"      -> 0xF015
                    "18+"      -> 0xF016
                    "18A"      -> 0xF019
                    "AA"       -> 0xF017
                    "C"        -> 0xF00D
                    "C8"       -> 0xF00E
                    "F"        -> 0xF00F
                    "G"        -> 0xF010
                    "PG"       -> 0xF011
                    "R"        -> 0xF01A
                    else       -> 0
                }

        }.toChar().toString()

        // The description is the raw rating name, not a resource string.
        return DefaultDetailBadge(symbol, name)
    }

    private fun SupportedLanguage.toDetailBadge(): DefaultDetailBadge {
        // The symbol comes from a string resource, while the accessibility text is used exactly as
        // SupportedLanguage provides it.
        val symbol = res.getString(symbolId)
        val description: CharSequence = accessibilityText
        return DefaultDetailBadge(symbol, description)
    }

    private fun getLanguageCodeBadges(program: Program): List<DetailBadge> {
        // Each language that SupportedLanguage.filteredByProgram returns becomes one badge, in the
        // order it returns them.
        return SupportedLanguage.filteredByProgram(program).map{ it.toDetailBadge() }
    }

    private fun Program.getAiringTypeBadge(): DetailBadge? {
        // The first matching flag wins, so a program flagged both new and live gets only the new
        // badge. This badge is never part of getDetailBadges and is offered only through
        // getAiringTypeBadgeForProgram.
        return when {
            isAiringNew -> airingNew
            isAiringRepeat -> airingRepeat
            isAiringLive -> airingLive
            isAiringPremiere -> airingPremiere
            isAiringFinale -> airingFinale
            else -> null
        }
    }

    private val Restrictable.isRestrictedOutOfHome: Boolean
        get() = streamingRestrictions.contains(InHomeStatus.OUT_OF_HOME.statusString)

    private val Program.hasAudioTracks: Boolean
        get() = audioTrackDetailsList.any()

    private val PlayableProgram.isAdult: Boolean
        get() = creativeWork?.isAdult ?: false
}
