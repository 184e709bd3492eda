/*
 * Holds a review's csm text values and its rt fan and critic scores with rotten flags, and derives
 * validity and freshness from them in default getters.
 */
package com.comcast.cim.halrepository.xtvapi.program

interface HalReview {
    val provider: String
    val csmValue: String?
    val csmAccessibleValue: String?
    val rtFanScore: Int
    val rtCriticScore: Int
    val rtFanSummaryRotten: Boolean
    val rtCriticSummaryRotten: Boolean

    /**
     * A null, empty or whitespace-only value all count as invalid.
     */
    val isCsmValueValid: Boolean
        get() = !csmValue.isNullOrBlank()

    val isCsmAccessibleValueValid: Boolean
        get() = !csmAccessibleValue.isNullOrBlank()

    /**
     * A score the review doesn't carry is -1.
     */
    val isRtFanDataValid: Boolean
        get() = rtFanScore in 0..100

    /**
     * Same range check as the fan score: 0 and 100 are valid, while -1 or 101 is not.
     */
    val isRtCriticDataValid: Boolean
        get() = rtCriticScore in 0..100

    val isRtFanFresh: Boolean
        get() = !rtFanSummaryRotten

    val isRtCriticFresh: Boolean
        get() = !rtCriticSummaryRotten
}
