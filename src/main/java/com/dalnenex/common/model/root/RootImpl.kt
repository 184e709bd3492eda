/*
 * Models the API's root resource, the entry point from which other resources are reached through
 * plain links, URI templates and forms. The companion object is the HalTypeAdapter that builds it
 * from a parsed microdata item. Because it is a data class, equality and copy cover all thirty
 * members.
 */
package com.dalnenex.common.model.root

import com.comcast.cim.hal.model.HalParser
import com.comcast.cim.hal.model.HalTypeAdapter
import com.comcast.cim.hal.model.MicrodataPropertyResolver
import com.comcast.cim.hal.model.ParseContext
import com.comcast.cim.halrepository.HalForm
import com.comcast.cim.halrepository.UriTemplate
import com.comcast.cim.halrepository.xtvapi.Root
import com.comcast.cim.microdata.model.MicrodataItem
import com.dalnenex.common.model.fetchLinkAsHalRepositoryUriTemplate
import com.dalnenex.common.model.fetchOptionalHalRepositoryForm

/**
 * The root resource: each member is the link, link template or form of the same name less its
 * Link, Template or Form ending (gridShapeTemplate is the "gridShape" link).
 */
data class RootImpl(
        override val advisoriesLink: String,
        override val allDevicesLink: String,
        override val completedRecordingsLink: String,
        override val currentDeviceContentLink: String,
        override val deletedRecordingsLink: String,
        override val devicesLink: String,
        override val estLink: String,
        override val favoritesLink: String,
        override val networkMapLink: String,
        override val parentalControlsSettingsLink: String,
        override val purchasePinSettingsLink: String,
        override val recentLink: String,
        override val recorderSummaryLink: String,
        override val resumePointsLink: String,
        override val scheduledRecordingsLink: String,
        override val totesLink: String,
        override val watchedVodLink: String,
        override val gridShapeTemplate: UriTemplate,
        override val linearChannelsTemplate: UriTemplate,
        override val searchByEntityTemplate: UriTemplate,
        override val searchByTermTemplate: UriTemplate,
        override val watchOptionsTemplate: UriTemplate,
        override val addFavoritesForm: HalForm?,
        override val deleteAllFavoritesForm: HalForm?,
        override val deleteFavoritesForm: HalForm?,
        override val setProgramFinishedForm: HalForm?,
        override val ottAuthForm: HalForm?,
        override val playbackStartInfoForm: HalForm?,
        override val startExternalTveLinearStreamForm: HalForm?,
        override val updateResumePointForm: HalForm?
) : Root {

    // The adapter belongs to the companion object, so RootImpl itself can be passed wherever a
    // HalTypeAdapter of RootImpl is expected.
    companion object : HalTypeAdapter<RootImpl> {
        /**
         * Builds the root from the item alone, taking one value per member from the name that
         * member's name implies.
         */
        override fun adapt(item: MicrodataItem, parser: HalParser, parseContext: ParseContext): RootImpl {
            // Every lookup below goes through this one resolver, which wraps the item.
            val resolver = MicrodataPropertyResolver(item)
            // Three kinds of lookup fill three kinds of member. fetchLinkAsString fills the String
            // links, which are non-null. The common.model extension
            // fetchLinkAsHalRepositoryUriTemplate fills the UriTemplate members, which are also
            // non-null. fetchOptionalHalRepositoryForm fills the forms, which are nullable, so a
            // root that lacks, for example, "ottAuth" still gives a RootImpl with a null
            // ottAuthForm. Named arguments bind each value to its member by name, so the order of
            // this list does not have to follow the constructor's. A new member needs both a
            // constructor parameter and a line here using the lookup for its kind.
            return RootImpl(
                    advisoriesLink = resolver.fetchLinkAsString("advisories"),
                    allDevicesLink = resolver.fetchLinkAsString("allDevices"),
                    completedRecordingsLink = resolver.fetchLinkAsString("completedRecordings"),
                    currentDeviceContentLink = resolver.fetchLinkAsString("currentDeviceContent"),
                    deletedRecordingsLink = resolver.fetchLinkAsString("deletedRecordings"),
                    devicesLink = resolver.fetchLinkAsString("devices"),
                    estLink = resolver.fetchLinkAsString("est"),
                    favoritesLink = resolver.fetchLinkAsString("favorites"),
                    networkMapLink = resolver.fetchLinkAsString("networkMap"),
                    parentalControlsSettingsLink = resolver.fetchLinkAsString("parentalControlsSettings"),
                    purchasePinSettingsLink = resolver.fetchLinkAsString("purchasePinSettings"),
                    recentLink = resolver.fetchLinkAsString("recent"),
                    recorderSummaryLink = resolver.fetchLinkAsString("recorderSummary"),
                    resumePointsLink = resolver.fetchLinkAsString("resumePoints"),
                    scheduledRecordingsLink = resolver.fetchLinkAsString("scheduledRecordings"),
                    totesLink = resolver.fetchLinkAsString("totes"),
                    watchedVodLink = resolver.fetchLinkAsString("watchedVod"),
                    gridShapeTemplate = resolver.fetchLinkAsHalRepositoryUriTemplate("gridShape"),
                    linearChannelsTemplate = resolver.fetchLinkAsHalRepositoryUriTemplate("linearChannels"),
                    searchByEntityTemplate = resolver.fetchLinkAsHalRepositoryUriTemplate("searchByEntity"),
                    searchByTermTemplate = resolver.fetchLinkAsHalRepositoryUriTemplate("searchByTerm"),
                    watchOptionsTemplate = resolver.fetchLinkAsHalRepositoryUriTemplate("watchOptions"),
                    addFavoritesForm = resolver.fetchOptionalHalRepositoryForm("addFavorites"),
                    deleteAllFavoritesForm = resolver.fetchOptionalHalRepositoryForm("deleteAllFavorites"),
                    deleteFavoritesForm = resolver.fetchOptionalHalRepositoryForm("deleteFavorites"),
                    setProgramFinishedForm = resolver.fetchOptionalHalRepositoryForm("setProgramFinished"),
                    ottAuthForm = resolver.fetchOptionalHalRepositoryForm("ottAuth"),
                    playbackStartInfoForm = resolver.fetchOptionalHalRepositoryForm("playbackStartInfo"),
                    startExternalTveLinearStreamForm = resolver.fetchOptionalHalRepositoryForm("startExternalTveLinearStream"),
                    updateResumePointForm = resolver.fetchOptionalHalRepositoryForm("updateResumePoint"))
        }
    }
}
