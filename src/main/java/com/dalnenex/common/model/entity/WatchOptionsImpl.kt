/*
 * Models the ways to watch or pay for one title as a HAL entity backed by a shared HalStore. The
 * companion adapter reads a microdata item and reduces its embedded resources to store keys and
 * its links to resolved link strings, then stores the HalStore on the new instance. Every list
 * getter looks its keys up in that store on each read, so nothing is cached and results follow the
 * store's current contents. Offer getters chain: supportedOffers filters and sorts,
 * purchasableOffers and subscribableOffers narrow it by purchase type, and the has* flags test
 * those lists. halStore must be set before any of these getters run.
 */
package com.dalnenex.common.model.entity

import com.comcast.cim.hal.model.HalParser
import com.comcast.cim.hal.model.HalStore
import com.comcast.cim.hal.model.HalTypeAdapter
import com.comcast.cim.hal.model.ParseContext
import com.comcast.cim.hal.model.parseItemsForProperty
import com.comcast.cim.hal.model.resolveSafely
import com.comcast.cim.halrepository.xtvapi.DefaultContentProvider
import com.comcast.cim.halrepository.xtvapi.PurchaseType
import com.comcast.cim.halrepository.xtvapi.TransactionOffer
import com.comcast.cim.halrepository.xtvapi.TransactionOfferComparator
import com.comcast.cim.halrepository.xtvapi.entity.TvSeason
import com.comcast.cim.halrepository.xtvapi.entity.WatchNowResource
import com.comcast.cim.halrepository.xtvapi.entity.WatchOptions
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork
import com.comcast.cim.halrepository.xtvapi.program.CreativeWorkType
import com.comcast.cim.halrepository.xtvapi.program.DownloadableProgram
import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearProgram
import com.comcast.cim.halrepository.xtvapi.program.recording.Recording
import com.comcast.cim.halrepository.xtvapi.tve.TveProgram
import com.comcast.cim.halrepository.xtvapi.vod.VodProgram
import com.comcast.cim.microdata.model.MicrodataItem
import com.comcast.cim.microdata.model.MicrodataLink
import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.dalnenex.common.model.HalStoreBacked
import com.dalnenex.common.model.asItemsOrEmptyList
import com.dalnenex.common.model.asResolvedLink
import com.dalnenex.common.model.getOptional

/**
 * Jackson sees fields of any visibility and no getters or setters, so the computed properties
 * below, which have no backing fields, are not serialized.
 */
@JsonAutoDetect(
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    isGetterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE,
    fieldVisibility = JsonAutoDetect.Visibility.ANY)
/**
 * The constructor takes only key and link strings plus a few already parsed resources; the
 * programs, recordings, offers and seasons are looked up through halStore when read.
 */
class WatchOptionsImpl(
    override val selfLink: String,
    override val firstLink: String?,
    override val nextLink: String?,
    override val lastLink: String?,
    override val subsetOfLink: String?,
    val vodProgramKeys: List<String>,
    val tveProgramKeys: List<String>,
    private val _recordingKeys: List<String>,
    val xtvCreativeWorkListKeys: List<String>,
    private val watchOptionLinks: List<String>,
    private val transactionOptionLinks: List<String>,
    private val transactionOfferKeys: List<String>,
    private val tvSeasonKeys: List<String>,
    override val watchNowResource: WatchNowResource?,
    override val contentProvider: DefaultContentProvider?,
    override val allContentProviders: List<DefaultContentProvider>
) :  WatchOptions, HalStoreBacked  {
    /**
     * Reading any store-backed property before this is assigned throws
     * UninitializedPropertyAccessException; adapt assigns it before returning.
     */
    override lateinit var halStore: HalStore

    /**
     * Looked up in halStore on every read, like the other key lists, so a change to the store
     * shows up on the next read.
     */
    override val vodPrograms: List<VodProgram>
        get() = halStore.getAsList(vodProgramKeys)

    override val tvePrograms: List<TveProgram>
        get() = halStore.getAsList(tveProgramKeys)

    override val xtvCreativeWorkList: List<CreativeWork>
        get() = halStore.getAsList(xtvCreativeWorkListKeys)

    override val recordings: List<Recording>
        get() = halStore.getAsList(_recordingKeys)

    // linear programs are only watchable on entitled channels
    override val watchablePrograms: List<PlayableProgram>
        get() {
            // A link with no entry in the store maps to null and is dropped, while a non-null
            // entry that is not a PlayableProgram makes the cast throw ClassCastException. For
            // example, links [vod, linear on an unentitled channel, missing] give [vod].
            return watchOptionLinks
                .mapNotNull { halStore.get(it) as PlayableProgram? }
                .filterNot {
                    when (it) {
                        is LinearProgram -> {
                            // A null channel or null isEntitled becomes false, so such a linear
                            // program is removed as well.
                            !(it.channel?.isEntitled ?: false)
                        }
                        else -> false
                    }
                }
        }

    /**
     * Builds on watchablePrograms, so unentitled linear programs are already gone; every read
     * repeats the full store lookup.
     */
    override val watchableLinearPrograms: List<LinearProgram>
        get() = watchablePrograms.filterIsInstance<LinearProgram>()

    override val downloadablePrograms: List<DownloadableProgram>
        get() {
            // Results come in a fixed order: recordings, then VOD, then TVE. A program that
            // appears in more than one list is not deduplicated.
            return recordings.filter { it.isDownloadable } +
                   vodPrograms.filter { it.isDownloadable } +
                   tvePrograms.filter { it.isDownloadable }
        }

    override val supportedOffers: List<TransactionOffer>
        get() {
            // An offer must both be in transactionOfferKeys and have its selfLink among the
            // transactionOptions links, and must be supported. An offer stored under a key but not
            // linked as a transaction option is left out.
            return transactionOffers.filter { offer: TransactionOffer ->
                transactionOptionLinks.contains(offer.selfLink) && offer.supported
            }.sortedWith(TransactionOfferComparator)
        }

    /**
     * Read only by supportedOffers, which applies the link and supported filters.
     */
    private val transactionOffers: List<TransactionOffer>
        get() = halStore.getAsList(transactionOfferKeys)


    override val tvSeasons: List<TvSeason>
        get() = halStore.getAsList(tvSeasonKeys)

    override val purchasableOffers: List<TransactionOffer>
        get() {
            // Each read recomputes supportedOffers, including its sort, so the filter below keeps
            // the comparator's order.
            val offers: List<TransactionOffer> = supportedOffers

            return offers.filter { offer ->
                when (offer.purchaseType) {
                    // SUBSCRIBE and every other purchase type are excluded here; subscriptions are
                    // handled by subscribableOffers.
                    PurchaseType.BUY,  PurchaseType.RENT -> true
                    else -> false
                }
            }
        }

    override val hasPurchasableOffers: Boolean
        get() = purchasableOffers.isNotEmpty()

    /**
     * hasBuyableOffers and hasRentableOffers can both be true, and each one re-runs the whole
     * offer chain.
     */
    override val hasBuyableOffers: Boolean
        get() = purchasableOffers.any { it.purchaseType == PurchaseType.BUY }

    override val hasRentableOffers: Boolean
        get() = purchasableOffers.any { it.purchaseType == PurchaseType.RENT }

    /**
     * Shares supportedOffers with purchasableOffers, but because the purchase types differ, no
     * offer is in both lists.
     */
    override val subscribableOffers: List<TransactionOffer>
        get() = supportedOffers.filter { it.purchaseType == PurchaseType.SUBSCRIBE }

    override val hasSubscribableOffers: Boolean
        get() = subscribableOffers.isNotEmpty()

    /**
     * Compares only the constructor values and not halStore, so two instances with the same keys
     * are equal even when they are backed by different stores.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is WatchOptionsImpl &&
            selfLink == other.selfLink &&
            firstLink == other.firstLink &&
            nextLink == other.nextLink &&
            lastLink == other.lastLink &&
            subsetOfLink == other.subsetOfLink &&
            vodProgramKeys == other.vodProgramKeys &&
            tveProgramKeys == other.tveProgramKeys &&
            _recordingKeys == other._recordingKeys &&
            xtvCreativeWorkListKeys == other.xtvCreativeWorkListKeys &&
            watchOptionLinks == other.watchOptionLinks &&
            transactionOptionLinks == other.transactionOptionLinks &&
            transactionOfferKeys == other.transactionOfferKeys &&
            tvSeasonKeys == other.tvSeasonKeys &&
            watchNowResource == other.watchNowResource &&
            contentProvider == other.contentProvider &&
            allContentProviders == other.allContentProviders
    }

    /**
     * Uses the same fields in the same order as equals; a null nullable field adds 0 through
     * Kotlin's Any?.hashCode.
     */
    override fun hashCode(): Int {
        var result = selfLink.hashCode()
        result = 31 * result + firstLink.hashCode()
        result = 31 * result + nextLink.hashCode()
        result = 31 * result + lastLink.hashCode()
        result = 31 * result + subsetOfLink.hashCode()
        result = 31 * result + vodProgramKeys.hashCode()
        result = 31 * result + tveProgramKeys.hashCode()
        result = 31 * result + _recordingKeys.hashCode()
        result = 31 * result + xtvCreativeWorkListKeys.hashCode()
        result = 31 * result + watchOptionLinks.hashCode()
        result = 31 * result + transactionOptionLinks.hashCode()
        result = 31 * result + transactionOfferKeys.hashCode()
        result = 31 * result + tvSeasonKeys.hashCode()
        result = 31 * result + watchNowResource.hashCode()
        result = 31 * result + contentProvider.hashCode()
        result = 31 * result + allContentProviders.hashCode()
        return result
    }

    /**
     * Prints the raw keys and links rather than resolved objects, so it works even before halStore
     * is set.
     */
    override fun toString(): String {
        return "WatchOptionsImpl(selfLink=$selfLink, " +
            "firstLink=$firstLink, " +
            "nextLink=$nextLink, " +
            "lastLink=$lastLink, " +
            "subsetOfLink=$subsetOfLink, " +
            "vodProgramKeys=$vodProgramKeys, " +
            "tveProgramKeys=$tveProgramKeys, _recordingKeys=$_recordingKeys, " +
            "xtvCreativeWorkListKeys=$xtvCreativeWorkListKeys, " +
            "watchOptionLinks=$watchOptionLinks, " +
            "transactionOptionLinks=$transactionOptionLinks, " +
            "transactionOfferKeys=$transactionOfferKeys, " +
            "tvSeasonKeys=$tvSeasonKeys, " +
            "watchNowResource=$watchNowResource, " +
            "contentProvider=$contentProvider, " +
            "allContentProviders=$allContentProviders)"
    }

    companion object : HalTypeAdapter<WatchOptionsImpl> {
        /**
         * The cast fails and throws if parseContext has no HalStore under that name.
         */
        override fun adapt(item: MicrodataItem, parser: HalParser, parseContext: ParseContext): WatchOptionsImpl {
            val halStore = parseContext["HalStore"] as HalStore

            // self is read unconditionally, while the paging and subsetOf links go through
            // getOptional and end up null when absent.
            val self         = item["self"].asResolvedLink()
            val first        = item.getOptional("first")?.asResolvedLink()
            val next         = item.getOptional("next")?.asResolvedLink()
            val last         = item.getOptional("last")?.asResolvedLink()
            val subsetOf     = item.getOptional("subsetOf")?.asResolvedLink()

            // The returned values are kept as store keys, which the getters later resolve through
            // the same halStore.
            val vodPrograms  = parser.parseItemsForProperty(item, "vodItems", VodProgram::class.java, parseContext)
            val tvePrograms  = parser.parseItemsForProperty(item, "tveVideos", TveProgram::class.java, parseContext)

            val recordings   = parser.parseItemsForProperty(item, "recordings", Recording::class.java, parseContext).toMutableList()

            val transactionOfferKeys = parser.parseItemsForProperty(item, "offers", TransactionOffer::class.java, parseContext)
            // series and sports team entries are left out of the creative work list
            val xtvCreativeWorkList = parser.parseItemsForProperty(item, "programs", CreativeWork::class.java, parseContext)
                .filterNot {
                    // Looks up the key that was just parsed in the store; if nothing is stored
                    // under it, both type checks are false and the key is kept.
                    val creativeWork = halStore[it] as CreativeWork?
                    creativeWork?.creativeWorkType == CreativeWorkType.TV_SERIES ||
                    creativeWork?.creativeWorkType == CreativeWorkType.SPORTS_TEAM
                }

            // A missing watchOptions link gives an empty list through orEmpty, and any value that
            // resolveSafely returns as null is dropped.
            val watchOptionsLinks = (item.getLinks()["watchOptions"] as MicrodataLink?)
                ?.values
                ?.mapNotNull { it.resolveSafely() }
                .orEmpty()

            // These links gate supportedOffers: offers are matched against them by selfLink.
            val transactionOptionsLinks = (item.getLinks()["transactionOptions"] as MicrodataLink?)
                ?.values
                ?.mapNotNull { it.resolveSafely() }
                .orEmpty()

            val tvSeasons = parser.parseItemsForProperty(item, "tvSeasons", TvSeason::class.java, parseContext)

            // Stays null when the item has no watchNow property.
            val watchNowResource =  item.getOptional("watchNow")
                ?.asItem()
                ?.let{ parser.parseHalDocument(it, WatchNowResource::class.java, parseContext) }

            val contentProviderResource =  item.getOptional("contentProvider")
                ?.asItem()
                ?.let{ parser.parseHalDocument(it, DefaultContentProvider::class.java, parseContext) }

            // Unlike contentProvider, this property is read without getOptional;
            // asItemsOrEmptyList lets the absence of providers come through as an empty list.
            val allContentProviders = item["allContentProviders"]
                .asItemsOrEmptyList()
                .map { parser.parseHalDocument(it, DefaultContentProvider::class.java, parseContext) }

            //create the entity
            return WatchOptionsImpl(
                self,
                first,
                next,
                last,
                subsetOf,
                vodPrograms,
                tvePrograms,
                recordings,
                xtvCreativeWorkList,
                watchOptionsLinks,
                transactionOptionsLinks,
                transactionOfferKeys,
                tvSeasons,
                watchNowResource,
                contentProviderResource,
                allContentProviders
            ).also { it.halStore = halStore }
        }
    }
}
