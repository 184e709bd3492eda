/*
 * Gathers the ways to watch one title. It holds first, next and last links for paging, plus a link
 * to the set it is part of. It lists content providers and programs by kind: VodProgram,
 * TveProgram, CreativeWork, Recording and LinearProgram. Programs are also grouped by whether they
 * can be played or downloaded, and seasons are listed. Offers of type TransactionOffer come as
 * separate lists for supported, purchasable and subscribable ones, with boolean flags beside them
 * for purchasable, buyable, rentable and subscribable offers.
 */
package com.comcast.cim.halrepository.xtvapi.entity

import com.comcast.cim.halrepository.xtvapi.DefaultContentProvider
import com.comcast.cim.halrepository.xtvapi.TransactionOffer
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork
import com.comcast.cim.halrepository.xtvapi.program.DownloadableProgram
import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearProgram
import com.comcast.cim.halrepository.xtvapi.program.recording.Recording
import com.comcast.cim.halrepository.xtvapi.tve.TveProgram
import com.comcast.cim.halrepository.xtvapi.vod.VodProgram

interface WatchOptions {
    val selfLink: String
    val firstLink: String?
    val nextLink: String?
    val lastLink: String?
    val subsetOfLink: String?
    val watchNowResource: WatchNowResource?
    val contentProvider: DefaultContentProvider?
    val allContentProviders: List<DefaultContentProvider>
    val vodPrograms: List<VodProgram>
    val tvePrograms: List<TveProgram>
    val xtvCreativeWorkList: List<CreativeWork>
    val recordings: List<Recording>
    val watchablePrograms: List<PlayableProgram>
    val watchableLinearPrograms: List<LinearProgram>
    val downloadablePrograms: List<DownloadableProgram>
    val supportedOffers: List<TransactionOffer>
    val tvSeasons: List<TvSeason>
    val purchasableOffers: List<TransactionOffer>
    val hasPurchasableOffers: Boolean
    val hasBuyableOffers: Boolean
    val hasRentableOffers: Boolean
    val subscribableOffers: List<TransactionOffer>
    val hasSubscribableOffers: Boolean
}
