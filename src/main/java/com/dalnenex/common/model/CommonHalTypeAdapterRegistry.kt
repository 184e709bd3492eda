/*
 * Maps HAL model interfaces from the xtvapi packages to adapters that build this program's
 * concrete implementations, so parsing code can ask for an interface and get back something that
 * produces the matching Impl class. CommonHalTypeAdapterRegistry implements HalTypeAdapterRegistry
 * by wrapping a DefaultHalTypeAdapterRegistry that is filled entirely inside its property
 * initializer, before any lookup can reach it. Three kinds of adapter are registered: a
 * HalParseableCompatTypeAdapter wrapping a factory lambda, a dedicated adapter class built once,
 * and a Kotlin object or companion named after an Impl class that serves as the adapter itself.
 * Lookups pass straight through to the wrapped registry, and this class adds no registrations
 * after construction.
 */
package com.dalnenex.common.model

import com.comcast.cim.hal.model.DefaultHalTypeAdapterRegistry
import com.comcast.cim.hal.model.HalTypeAdapter
import com.comcast.cim.hal.model.HalTypeAdapterRegistry
import com.comcast.cim.halrepository.xtvapi.DefaultContentProvider
import com.comcast.cim.halrepository.xtvapi.OfferList
import com.comcast.cim.halrepository.xtvapi.PurchasePinSettings
import com.comcast.cim.halrepository.xtvapi.RecorderSummary
import com.comcast.cim.halrepository.xtvapi.Root
import com.comcast.cim.halrepository.xtvapi.SubscriptionOfferDetails
import com.comcast.cim.halrepository.xtvapi.TransactionOffer
import com.comcast.cim.halrepository.xtvapi.WatchOptionResource
import com.comcast.cim.halrepository.xtvapi.auditude.XtvAdBreak
import com.comcast.cim.halrepository.xtvapi.downloads.DeviceList
import com.comcast.cim.halrepository.xtvapi.downloads.XtvDevice
import com.comcast.cim.halrepository.xtvapi.webservice.Checkout
import com.comcast.cim.halrepository.xtvapi.webservice.DeviceContent
import com.comcast.cim.halrepository.xtvapi.entity.PeopleAlsoWatched
import com.comcast.cim.halrepository.xtvapi.entity.PeopleAlsoWatchedSearchResult
import com.comcast.cim.halrepository.xtvapi.entity.TvSeason
import com.comcast.cim.halrepository.xtvapi.entity.UpcomingListings
import com.comcast.cim.halrepository.xtvapi.entity.WatchOptions
import com.comcast.cim.halrepository.xtvapi.est.EstResource
import com.comcast.cim.halrepository.xtvapi.est.PurchaseGroup
import com.comcast.cim.halrepository.xtvapi.est.TransactionDetail
import com.comcast.cim.halrepository.xtvapi.linear.FavoritesLinksResource
import com.comcast.cim.halrepository.xtvapi.navigation.GuideMenuConfiguration
import com.comcast.cim.halrepository.xtvapi.navigation.GuideMenuEntry
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork
import com.comcast.cim.halrepository.xtvapi.program.DetailedContentRating
import com.comcast.cim.halrepository.xtvapi.program.HalReview
import com.comcast.cim.halrepository.xtvapi.program.Location
import com.comcast.cim.halrepository.xtvapi.program.MediaObject
import com.comcast.cim.halrepository.xtvapi.program.MediaObjectAdInfo
import com.comcast.cim.halrepository.xtvapi.program.NetworkProvider
import com.comcast.cim.halrepository.xtvapi.program.entity.PlayNowDetail
import com.comcast.cim.halrepository.xtvapi.program.entity.PlayNowDetails
import com.comcast.cim.halrepository.xtvapi.program.linear.ChannelPolicy
import com.comcast.cim.halrepository.xtvapi.program.linear.ExternalStream
import com.comcast.cim.halrepository.xtvapi.program.linear.HalGridChunk
import com.comcast.cim.halrepository.xtvapi.program.linear.HalGridShape
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannelResource
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearProgram
import com.comcast.cim.halrepository.xtvapi.program.recording.CheckoutStatus
import com.comcast.cim.halrepository.xtvapi.program.recording.EntityRecording
import com.comcast.cim.halrepository.xtvapi.program.recording.EntityRecordingsResource
import com.comcast.cim.halrepository.xtvapi.program.recording.Recording
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroup
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroups
import com.comcast.cim.halrepository.xtvapi.program.recording.Recordings
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingsDeleted
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.HalResumePoint
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumePointGroup
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumePointResource
import com.comcast.cim.halrepository.xtvapi.recent.RecentResource
import com.comcast.cim.halrepository.xtvapi.search.SearchResultItem
import com.comcast.cim.halrepository.xtvapi.tve.NetworkMapResource
import com.comcast.cim.halrepository.xtvapi.tve.StartExternalTveLinearResponse
import com.comcast.cim.halrepository.xtvapi.search.SearchResults
import com.comcast.cim.halrepository.xtvapi.vod.BrowseExternalLink
import com.comcast.cim.halrepository.xtvapi.vod.VodProgram
import com.comcast.cim.halrepository.xtvapi.vod.WatchedVodResource
import com.dalnenex.cloudtvr.downloads.CheckoutImpl
import com.dalnenex.cloudtvr.downloads.DeviceContentImpl
import com.dalnenex.cloudtvr.downloads.DeviceListImpl
import com.dalnenex.cloudtvr.downloads.XtvDeviceImpl
import com.dalnenex.cloudtvr.model.WatchOptionResourceImpl
import com.dalnenex.cloudtvr.model.auditude.XtvAdBreakImpl
import com.dalnenex.cloudtvr.model.entity.PlayNowDetailImpl
import com.dalnenex.cloudtvr.model.entity.PlayNowDetailsImpl
import com.dalnenex.cloudtvr.model.entity.UpcomingListingsImpl
import com.dalnenex.cloudtvr.model.est.EstResourceImpl
import com.dalnenex.cloudtvr.model.est.PurchaseGroupImpl
import com.dalnenex.cloudtvr.model.recent.RecentResourceImpl
import com.dalnenex.cloudtvr.model.recording.RecordingsDeletedImpl
import com.dalnenex.cloudtvr.model.tve.NetworkMapResourceImpl
import com.dalnenex.cloudtvr.model.tve.StartExternalTveLinearResponseImpl
import com.dalnenex.cloudtvr.model.vod.WatchedVodResourceImpl
import com.dalnenex.common.model.entity.PeopleAlsoWatchedImpl
import com.dalnenex.common.model.entity.PeopleAlsoWatchedSearchResultImpl
import com.dalnenex.common.model.entity.TvSeasonImpl
import com.dalnenex.common.model.entity.WatchOptionsImpl
import com.dalnenex.common.model.est.TransactionDetailImpl
import com.dalnenex.common.model.linear.FavoritesLinksResourceImpl
import com.dalnenex.common.model.linear.HalGridChunkImpl
import com.dalnenex.common.model.linear.HalGridShapeImpl
import com.dalnenex.common.model.linear.LinearChannelResourceImpl
import com.dalnenex.common.model.linear.LinearProgramImpl
import com.dalnenex.common.model.navigation.GuideMenuConfigurationImpl
import com.dalnenex.common.model.program.CreativeWorkImpl
import com.dalnenex.common.model.program.DetailedContentRatingImpl
import com.dalnenex.common.model.program.HalReviewImpl
import com.dalnenex.common.model.program.LocationImpl
import com.dalnenex.common.model.program.MediaObjectAdInfoImpl
import com.dalnenex.common.model.program.MediaObjectImpl
import com.dalnenex.common.model.program.NetworkProviderImpl
import com.dalnenex.common.model.program.linear.ChannelPolicyImpl
import com.dalnenex.common.model.program.linear.ExternalStreamImpl
import com.dalnenex.common.model.program.linear.LinearChannelTypeAdapter
import com.dalnenex.common.model.program.recording.CheckoutStatusImpl
import com.dalnenex.common.model.program.recording.EntityRecordingImpl
import com.dalnenex.common.model.program.recording.EntityRecordingsResourceImpl
import com.dalnenex.common.model.program.recording.RecordingHalTypeAdapter
import com.dalnenex.common.model.program.recording.RecordingsImpl
import com.dalnenex.common.model.program.resumepoint.HalResumePointImpl
import com.dalnenex.common.model.program.resumepoint.ResumePointGroupImpl
import com.dalnenex.common.model.program.resumepoint.ResumePointResourceImpl
import com.dalnenex.common.model.recording.RecordingGroupImpl
import com.dalnenex.common.model.recording.RecordingGroupsImpl
import com.dalnenex.common.model.root.RootImpl
import com.dalnenex.common.model.search.SearchResultItemImpl
import com.dalnenex.common.model.search.SearchResultsImpl
import com.dalnenex.common.model.vod.BrowseExternalLinkImpl
import com.dalnenex.common.model.vod.VodProgramImpl

/**
 * Each instance builds its own private table in the initializer, so two
 * CommonHalTypeAdapterRegistry objects share no registrations, and adding a mapping to one at
 * runtime is not possible through this class; new model types must be added to the apply block
 * below.
 */
class CommonHalTypeAdapterRegistry : HalTypeAdapterRegistry {

    /**
     * The apply block runs every registerTypeAdapter call on the new DefaultHalTypeAdapterRegistry
     * and then assigns it, so delegate is never seen half filled by getTypeAdapter. Keys are the
     * model interfaces or nested interfaces, never the Impl classes, so a lookup must use the
     * interface type to find its adapter.
     */
    private val delegate: DefaultHalTypeAdapterRegistry = DefaultHalTypeAdapterRegistry().apply {
        // HalParseableCompatTypeAdapter is given a lambda rather than a ready instance; each call
        // of that lambda constructs a new EntityRecordingsResourceImpl, so separate invocations
        // never hand back the same object. The same pattern repeats for most entries below.
        registerTypeAdapter(EntityRecordingsResource::class.java, HalParseableCompatTypeAdapter({ EntityRecordingsResourceImpl() }))
        registerTypeAdapter(BrowseExternalLink::class.java, HalParseableCompatTypeAdapter({ BrowseExternalLinkImpl() }))
        registerTypeAdapter(CheckoutStatus::class.java, HalParseableCompatTypeAdapter({ CheckoutStatusImpl() }))
        // DefaultContentProviderImpl has no import, so by Kotlin's name resolution it comes from
        // this same com.dalnenex.common.model package; RecorderSummaryImpl, TransactionOfferImpl,
        // SubscriptionOfferDetailsImpl, OfferListImpl and PurchasePinSettingsImpl further down
        // resolve the same way.
        registerTypeAdapter(DefaultContentProvider::class.java, HalParseableCompatTypeAdapter({ DefaultContentProviderImpl() }))
        registerTypeAdapter(Checkout::class.java, HalParseableCompatTypeAdapter({ CheckoutImpl() }))
        registerTypeAdapter(DeviceContent::class.java, HalParseableCompatTypeAdapter({ DeviceContentImpl() }))
        registerTypeAdapter(DeviceList::class.java, HalParseableCompatTypeAdapter({ DeviceListImpl() }))
        registerTypeAdapter(EntityRecording::class.java, HalParseableCompatTypeAdapter({ EntityRecordingImpl() }))
        registerTypeAdapter(ExternalStream::class.java, HalParseableCompatTypeAdapter({ ExternalStreamImpl() }))
        registerTypeAdapter(XtvDevice::class.java, HalParseableCompatTypeAdapter({ XtvDeviceImpl() }))
        registerTypeAdapter(GuideMenuConfiguration::class.java, HalParseableCompatTypeAdapter({ GuideMenuConfigurationImpl() }))
        // GuideMenuEntryImpl is a nested class of GuideMenuConfigurationImpl, so the factory names
        // it through the outer class while the key is the top-level GuideMenuEntry interface from
        // the navigation package.
        registerTypeAdapter(GuideMenuEntry::class.java, HalParseableCompatTypeAdapter({ GuideMenuConfigurationImpl.GuideMenuEntryImpl() }))
        registerTypeAdapter(HalGridChunk::class.java, HalParseableCompatTypeAdapter({ HalGridChunkImpl() }))
        // HalGridChunk.PartialChannel and HalGridShape.PartialChannel share a simple name but are
        // separate nested interfaces, so each is a separate key with its own factory; swapping the
        // two Impl classes would still look alike by name but pair an interface with the wrong
        // implementation.
        registerTypeAdapter(HalGridChunk.PartialChannel::class.java, HalParseableCompatTypeAdapter({ HalGridChunkImpl.PartialChannelImpl() }))
        // Nested partial types of HalGridShape are registered as their own keys, so a lookup for
        // the outer HalGridShape on the next lines does not cover them; each nested interface
        // needs its own entry.
        registerTypeAdapter(HalGridShape.PartialHalGridChunk::class.java, HalParseableCompatTypeAdapter({ HalGridShapeImpl.PartialHalGridChunkImpl() }))
        registerTypeAdapter(HalGridShape.PartialChannel::class.java, HalParseableCompatTypeAdapter({ HalGridShapeImpl.PartialChannelImpl() }))
        registerTypeAdapter(HalGridShape::class.java, HalParseableCompatTypeAdapter({ HalGridShapeImpl() }))
        // LinearChannel uses a dedicated adapter class instead of the factory wrapper; one
        // LinearChannelTypeAdapter instance is built here and reused for every lookup of
        // LinearChannel from this registry.
        registerTypeAdapter(LinearChannel::class.java, LinearChannelTypeAdapter())
        registerTypeAdapter(LinearChannelResource::class.java, HalParseableCompatTypeAdapter({ LinearChannelResourceImpl() }))
        registerTypeAdapter(LinearProgram::class.java, HalParseableCompatTypeAdapter({ LinearProgramImpl() }))
        registerTypeAdapter(Location::class.java, HalParseableCompatTypeAdapter({ LocationImpl() }))
        registerTypeAdapter(MediaObject::class.java, HalParseableCompatTypeAdapter({ MediaObjectImpl() }))
        registerTypeAdapter(NetworkMapResource::class.java, HalParseableCompatTypeAdapter({ NetworkMapResourceImpl() }))
        registerTypeAdapter(StartExternalTveLinearResponse::class.java, HalParseableCompatTypeAdapter({ StartExternalTveLinearResponseImpl() }))
        registerTypeAdapter(NetworkProvider::class.java, HalParseableCompatTypeAdapter({ NetworkProviderImpl() }))
        // RecorderSummaryImpl resolves from this package because no import names it.
        registerTypeAdapter(RecorderSummary::class.java, HalParseableCompatTypeAdapter({ RecorderSummaryImpl() }))
        registerTypeAdapter(RecordingGroup::class.java, HalParseableCompatTypeAdapter({ RecordingGroupImpl() }))
        registerTypeAdapter(RecordingGroups::class.java, HalParseableCompatTypeAdapter({ RecordingGroupsImpl() }))
        registerTypeAdapter(Recordings::class.java, HalParseableCompatTypeAdapter({ RecordingsImpl() }))
        registerTypeAdapter(ResumePointGroup::class.java, HalParseableCompatTypeAdapter({ ResumePointGroupImpl() }))
        registerTypeAdapter(ResumePointResource::class.java, HalParseableCompatTypeAdapter({ ResumePointResourceImpl() }))
        registerTypeAdapter(SearchResultItem::class.java, HalParseableCompatTypeAdapter({ SearchResultItemImpl() }))
        registerTypeAdapter(SearchResults::class.java, HalParseableCompatTypeAdapter({ SearchResultsImpl() }))
        registerTypeAdapter(TransactionDetail::class.java, HalParseableCompatTypeAdapter({ TransactionDetailImpl() }))
        // Here the adapter is CreativeWorkImpl.PartOfSeasonImpl used as a value, which in Kotlin
        // means an object declaration or the companion object of that class; that single object is
        // the adapter, with no factory lambda around it.
        registerTypeAdapter(CreativeWork.PartOfSeason::class.java, CreativeWorkImpl.PartOfSeasonImpl)
        registerTypeAdapter(VodProgram::class.java, HalParseableCompatTypeAdapter({ VodProgramImpl() }))
        // From here through Root, a bare class name passed as the adapter refers to that class's
        // companion object or to an object declaration, so the same object answers every lookup
        // for its key rather than a new wrapper per entry.
        registerTypeAdapter(PeopleAlsoWatched::class.java, PeopleAlsoWatchedImpl)
        registerTypeAdapter(PeopleAlsoWatchedSearchResult::class.java, PeopleAlsoWatchedSearchResultImpl)
        // Like LinearChannel, Recording gets a dedicated adapter class, constructed once at
        // registration and reused for every lookup.
        registerTypeAdapter(Recording::class.java, RecordingHalTypeAdapter())
        // CreativeWork.PartOfSeason was registered separately above, so asking for CreativeWork
        // returns only this adapter and not the nested type's one.
        registerTypeAdapter(CreativeWork::class.java, CreativeWorkImpl)
        registerTypeAdapter(DetailedContentRating::class.java, DetailedContentRatingImpl)
        registerTypeAdapter(FavoritesLinksResource::class.java, FavoritesLinksResourceImpl)
        registerTypeAdapter(HalReview::class.java, HalReviewImpl)
        registerTypeAdapter(WatchOptions::class.java, WatchOptionsImpl)
        registerTypeAdapter(TvSeason::class.java, TvSeasonImpl)
        registerTypeAdapter(ChannelPolicy::class.java, ChannelPolicyImpl)
        registerTypeAdapter(UpcomingListings::class.java, UpcomingListingsImpl)
        registerTypeAdapter(HalResumePoint::class.java, HalResumePointImpl)
        registerTypeAdapter(MediaObjectAdInfo::class.java, MediaObjectAdInfoImpl)
        // TransactionOfferImpl, SubscriptionOfferDetailsImpl, OfferListImpl and
        // PurchasePinSettingsImpl are unimported names from this package, used as object adapters
        // in the same way as CreativeWorkImpl.
        registerTypeAdapter(TransactionOffer::class.java, TransactionOfferImpl)
        registerTypeAdapter(SubscriptionOfferDetails::class.java, SubscriptionOfferDetailsImpl)
        registerTypeAdapter(OfferList::class.java, OfferListImpl)
        registerTypeAdapter(PurchasePinSettings::class.java, PurchasePinSettingsImpl)
        registerTypeAdapter(Root::class.java, RootImpl)
        // The remaining entries return to the factory-lambda form, each building a new Impl from
        // the cloudtvr.model packages imported above.
        registerTypeAdapter(WatchOptionResource::class.java, HalParseableCompatTypeAdapter({ WatchOptionResourceImpl() }))
        registerTypeAdapter(RecordingsDeleted::class.java, HalParseableCompatTypeAdapter({ RecordingsDeletedImpl() }))
        registerTypeAdapter(RecentResource::class.java, HalParseableCompatTypeAdapter({ RecentResourceImpl() }))
        registerTypeAdapter(EstResource::class.java, HalParseableCompatTypeAdapter({ EstResourceImpl() }))
        registerTypeAdapter(PurchaseGroup::class.java, HalParseableCompatTypeAdapter({ PurchaseGroupImpl() }))
        registerTypeAdapter(PlayNowDetails::class.java, HalParseableCompatTypeAdapter({ PlayNowDetailsImpl() }))
        registerTypeAdapter(PlayNowDetail::class.java, HalParseableCompatTypeAdapter({ PlayNowDetailImpl() }))
        registerTypeAdapter(WatchedVodResource::class.java, HalParseableCompatTypeAdapter({ WatchedVodResourceImpl() }))
        // The table ends here; any model interface not listed in this block has no entry from this
        // class, and what the wrapped registry does for such a lookup is decided by
        // DefaultHalTypeAdapterRegistry, not here.
        registerTypeAdapter(XtvAdBreak::class.java, HalParseableCompatTypeAdapter({ XtvAdBreakImpl() }))
    }

    /**
     * Forwards every lookup unchanged to the filled delegate, so the result for a given class is
     * whatever adapter was registered for it above, for example LinearChannel::class.java yields
     * the LinearChannelTypeAdapter built during construction.
     */
    override fun <T : Any> getTypeAdapter(clazz: Class<T>): HalTypeAdapter<T> {
        // No caching, fallback or type conversion is added here; all behaviour on a missing or
        // mismatched class comes from the wrapped DefaultHalTypeAdapterRegistry.
        return delegate.getTypeAdapter(clazz)
    }
}
