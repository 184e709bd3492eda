/*
 * Groups the entry resource's members three ways. Plain links are non-null strings. Link templates
 * are UriTemplate values that must be expanded before use. Forms are nullable HalForm values.
 */
package com.comcast.cim.halrepository.xtvapi

import com.comcast.cim.halrepository.HalForm
import com.comcast.cim.halrepository.UriTemplate

/**
 * The API's entry resource: the links, link templates and forms everything else is reached by.
 */
interface Root {
    val advisoriesLink: String
    val allDevicesLink: String
    val completedRecordingsLink: String
    val currentDeviceContentLink: String
    val deletedRecordingsLink: String
    val devicesLink: String
    val estLink: String
    val favoritesLink: String
    val networkMapLink: String
    val parentalControlsSettingsLink: String
    val purchasePinSettingsLink: String
    val recentLink: String
    val recorderSummaryLink: String
    val resumePointsLink: String
    val scheduledRecordingsLink: String
    val totesLink: String
    val watchedVodLink: String

    /**
     * Call UriTemplate.resolve with the caller's values to get a URL. A variable left without a
     * value drops out of its expression.
     */
    val gridShapeTemplate: UriTemplate
    val linearChannelsTemplate: UriTemplate
    val searchByEntityTemplate: UriTemplate
    val searchByTermTemplate: UriTemplate
    val watchOptionsTemplate: UriTemplate

    val addFavoritesForm: HalForm?
    val deleteAllFavoritesForm: HalForm?
    val deleteFavoritesForm: HalForm?
    val setProgramFinishedForm: HalForm?
    val ottAuthForm: HalForm?
    val playbackStartInfoForm: HalForm?
    val startExternalTveLinearStreamForm: HalForm?
    val updateResumePointForm: HalForm?
}
