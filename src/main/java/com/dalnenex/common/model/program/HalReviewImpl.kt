/*
 * Turns a review microdata item into a HalReview whose filled fields depend on the provider, with
 * defaults for every field that provider does not supply. The companion adapter reads the provider
 * first, then pulls provider-specific values from the nested attributes item.
 */
package com.dalnenex.common.model.program

import com.comcast.cim.hal.model.HalParser
import com.comcast.cim.hal.model.HalTypeAdapter
import com.comcast.cim.hal.model.ParseContext
import com.comcast.cim.halrepository.xtvapi.program.HalReview
import com.comcast.cim.microdata.model.MicrodataItem
import com.fasterxml.jackson.annotation.JsonAutoDetect

/**
 * Jackson serializes the backing fields directly at any visibility and ignores getters and
 * setters.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, isGetterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
data class HalReviewImpl(
        override val provider: String = "unknown",
        /* Common Sense Media */
        override val csmValue: String? = null,
        override val csmAccessibleValue: String? = null,
        /* Rotten Tomatoes */
        override val rtFanScore: Int = -1,
        override val rtCriticScore: Int = -1,
        override val rtFanSummaryRotten: Boolean = false,
        override val rtCriticSummaryRotten: Boolean = false
) : HalReview {

    companion object : HalTypeAdapter<HalReviewImpl> {

        /**
         * A score of -1 or a false rotten flag marks a value the item did not supply; a CSM review
         * keeps these RT defaults, and an RT review keeps null CSM values.
         */
        override fun adapt(item: MicrodataItem, parser: HalParser, parseContext: ParseContext): HalReviewImpl {
            // Only "CSM" and "RT" carry this provider value into the result; any other value is
            // replaced by the default "unknown".
            val provider = item.get("provider").asString()
            /* Once a provider is detected we will continue to parse out a provider specific view
             model. If we can't we return an empty HalReviewImpl */
            val attributeItem = item.get("attributes").asItem()
            // Provider matching is exact and case-sensitive, so "csm" or "rt" falls to the default
            // branch.
            return when (provider) {
                "CSM" -> HalReviewImpl(
                        provider = provider,
                        csmValue = if (!attributeItem.get("value").isMissing) attributeItem.get("value").asString() else null,
                        csmAccessibleValue = if (!attributeItem.get("accessibleValue").isMissing) attributeItem.get("accessibleValue").asString() else null
                )
                "RT" -> HalReviewImpl(
                        provider = provider,
                        rtFanScore = if (!attributeItem.get("fanSummaryScore").isMissing) attributeItem.get("fanSummaryScore").asInt() else -1,
                        rtCriticScore = if (!attributeItem.get("criticSummaryScore").isMissing) attributeItem.get("criticSummaryScore").asInt() else -1,
                        rtFanSummaryRotten = attributeItem.get("fanSummaryRotten").asBoolean(false),
                        rtCriticSummaryRotten = attributeItem.get("criticSummaryRotten").asBoolean(false)
                )
                // return an unknown shell so we at least have a provider
                else -> HalReviewImpl()
            }
        }
    }
}
