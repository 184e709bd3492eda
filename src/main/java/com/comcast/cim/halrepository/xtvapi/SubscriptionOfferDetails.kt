/*
 * A subscription offer's terms, confirmation text, and out-of-home and download flags, also per
 * season.
 */
package com.comcast.cim.halrepository.xtvapi

interface SubscriptionOfferDetails {
    val selfLink: String
    val availableOutOfHome: Boolean
    val downloadable: Boolean
    val termsAndConditions: String
    val confirmationText: String
    val seasonAvailableOutOfHome: Boolean
    val seasonDownloadable: Boolean
}
