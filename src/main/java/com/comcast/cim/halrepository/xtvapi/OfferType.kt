/*
 * Maps offer type strings to prioritized constants, where SINGLE and SINGLE_MOVIE_BUNDLE both keep
 * the default priority 0.
 */
package com.comcast.cim.halrepository.xtvapi

enum class OfferType(val value: String, val priority: Int = 0) {

    SINGLE("Single"),

    SINGLE_MOVIE_BUNDLE("SingleMovieBundle"),

    SEASON_BUNDLE("SeasonBundle", 1),

    BUNDLE("Bundle", 2),

    SIMPLE_UPSELL("SimpleUpsell", 3),

    UNSUPPORTED_UPSELL("UnsupportedUpsell", 4),

    PREORDER("Preorder", 5),

    UNSUPPORTED("Unsupported", 6);

    companion object {
        /**
         * Linear, case-sensitive search, so "Bundle" gives BUNDLE while "bundle" gives
         * UNSUPPORTED.
         */
        fun fromValue(offerType: String) =
            OfferType.values().find { it.value == offerType } ?: UNSUPPORTED
    }
}
