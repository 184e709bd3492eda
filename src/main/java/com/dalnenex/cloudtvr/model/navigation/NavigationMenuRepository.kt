/*
 * Assembles the three menu groups once per subscription. It reads connectivity and the user's
 * entitlement, then lists the sections for each group. When online, it blocks to fetch the root
 * browse collection for the on-demand group. item and group wrap the sections into menu items and
 * groups, and each group's enabled state comes from its items.
 */
package com.dalnenex.cloudtvr.model.navigation

import com.dalnenex.cloudtvr.R
import com.dalnenex.cloudtvr.model.user.XtvUserManager
import com.dalnenex.cloudtvr.model.vod.repository.BrowseCollectionRepository
import com.dalnenex.cloudtvr.view.MWSNavSection
import com.dalnenex.cloudtvr.view.StaticNavSection
import com.dalnenex.common.model.navigation.NavigationMenu
import com.dalnenex.common.model.navigation.NavigationMenuGroup
import com.dalnenex.common.model.navigation.NavigationMenuItem
import com.dalnenex.common.utils.InternetConnection
import com.dalnenex.common.view.NavigationSection
import io.reactivex.Observable
import org.slf4j.LoggerFactory

/**
 * Builds the fly-in menu: the saved sections, live TV and on-demand. Without a connection only
 * downloads stay enabled; a user entitled to TV Go only gets no recording sections. The on-demand
 * group adds the root browse collection when it loads.
 */
class NavigationMenuRepository(
        private val browseCollectionRepository: BrowseCollectionRepository,
        private val userManager: XtvUserManager,
        private val internetConnection: InternetConnection
) {

    /**
     * fromCallable defers every read to subscription time. The blocking root collection load runs
     * on whatever thread subscribes.
     */
    fun getNavigationMenu(): Observable<NavigationMenu> = Observable.fromCallable {
        // Sampled once per subscription, so a connection that drops or comes back later shows only
        // on a fresh subscription.
        val online = internetConnection.isConnected()
        val tveOnly = userManager.userSettings.isOnlyTveEntitled
        val saved = mutableListOf(StaticNavSection.FOR_YOU)
        // Saved order is FOR_YOU, then RECORDINGS and SCHEDULED unless the user is TV Go only,
        // then DOWNLOADS, PURCHASES and FAVORITES.
        if (!tveOnly) {
            saved += listOf(StaticNavSection.RECORDINGS, StaticNavSection.SCHEDULED)
        }
        saved += listOf(StaticNavSection.DOWNLOADS, StaticNavSection.PURCHASES, StaticNavSection.FAVORITES)
        val liveTv = listOf(StaticNavSection.ALL_CHANNELS, StaticNavSection.FAVORITE_CHANNELS, StaticNavSection.TVGO_CHANNELS,
                StaticNavSection.KIDS, StaticNavSection.SPORTS, StaticNavSection.LINEAR_MOVIES)
        val onDemand = mutableListOf<NavigationSection>(StaticNavSection.VOD_TV_SERIES, StaticNavSection.VOD_MOVIES)
        // Offline, the root collection isn't requested at all. Online, it goes after series and
        // movies, or is left out if loading fails.
        if (online) {
            loadRootCollectionSection()?.let { onDemand += it }
        }
        // Offline, DOWNLOADS is the only enabled item. The saved group therefore stays enabled,
        // while the live TV and on-demand groups are disabled.
        NavigationMenu(listOf(
                group(R.string.nav_group_saved, saved.map { item(it, online || it == StaticNavSection.DOWNLOADS) }),
                group(R.string.nav_group_live_tv, liveTv.map { item(it, online) }),
                group(R.string.nav_group_on_demand, onDemand.map { item(it, online) })))
    }

    /**
     * Any Exception from the load is logged and becomes null, including blockingFirst finding an
     * empty stream. A failing collection therefore never stops the menu from building.
     */
    private fun loadRootCollectionSection(): NavigationSection? = try {
        MWSNavSection(browseCollectionRepository.getRootBrowseCollection().blockingFirst(), TAG_PREFIX)
    } catch (e: Exception) {
        LOG.warn("Root browse collection failed to load", e)
        null
    }

    private fun item(section: NavigationSection, enabled: Boolean): NavigationMenuItem {
        // A static section with an analytics tag takes the text after the tag's first ": ", so a
        // tag "Nav: Kids" gives "Kids". A tag without that delimiter is used whole. Other
        // sections, and static ones with a null tag, use title.
        val name = (section as? StaticNavSection)?.analyticsTag?.substringAfter(": ") ?: section.title
        return NavigationMenuItem(name, name, section, enabled)
    }

    /**
     * A group is enabled when any of its items is; an empty item list gives a disabled group.
     */
    private fun group(nameResourceId: Int, items: List<NavigationMenuItem>) =
            NavigationMenuGroup(items, nameResourceId, nameResourceId, 0, items.any { it.enabled }, { })

    companion object {
        private val LOG = LoggerFactory.getLogger(NavigationMenuRepository::class.java)
        private const val TAG_PREFIX = "nav_"
    }
}
