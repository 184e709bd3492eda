/*
 * Builds a LinearChannelImpl from a HAL microdata item, layering it over an earlier channel when
 * the parse context holds one under "CurrentValue". Each field is taken from the item first. If
 * the item lacks it, the matching field of that earlier channel is kept, and if both lack it, an
 * empty collection, false or null applies. Nested resources are parsed through the given parser
 * with the same context.
 */
package com.dalnenex.common.model.program.linear

import com.comcast.cim.hal.model.HalParser
import com.comcast.cim.hal.model.HalStore
import com.comcast.cim.hal.model.HalTypeAdapter
import com.comcast.cim.hal.model.ParseContext
import com.comcast.cim.hal.model.parseItemsForPropertyOrNull
import com.comcast.cim.halrepository.xtvapi.program.DetailedContentRating
import com.comcast.cim.halrepository.xtvapi.program.MediaObject
import com.comcast.cim.halrepository.xtvapi.program.NetworkProvider
import com.comcast.cim.halrepository.xtvapi.program.linear.ExternalStream
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel
import com.comcast.cim.microdata.model.MicrodataItem
import com.dalnenex.common.model.asListOfStrings
import com.dalnenex.common.model.asResolvedLink
import com.dalnenex.common.model.asUriTemplate
import com.dalnenex.common.model.getOptional

internal class LinearChannelTypeAdapter : HalTypeAdapter<LinearChannel> {

    override fun adapt(item: MicrodataItem,
                       parser: HalParser,
                       parseContext: ParseContext): LinearChannel {
        // A missing or differently typed entry gives null, so every fallback below drops to its
        // default. For example, an update without callSign keeps the old callSign only when this
        // is set.
        val currentValue: LinearChannelImpl? = parseContext["CurrentValue"] as? LinearChannelImpl
        // Read once because it serves both as the branch condition and as the input to the nested
        // parse.
        val detailedRatingItem = item.getOptional("contentRating/detailed")?.asItem()

        // Arguments are positional and must match the LinearChannelImpl constructor order. The
        // HalStore cast fails if the context has none. "stream" is parsed twice and filtered by
        // type: MediaObject entries form the stream list, and the first ExternalStream entry
        // becomes the external stream key. isBeta is true when any policies item has a "beta"
        // entry. Entitled and offers ignore the earlier channel, defaulting to false and null.
        return LinearChannelImpl(
                parseContext["HalStore"] as HalStore,
                item["self"].asResolvedLink(),
                parser.parseItemsForPropertyOrNull(item,
                        "stream",
                        MediaObject::class.java,
                        parseContext,
                        { it.type == "s:CreativeWork/MediaObject" }) ?: (currentValue?.streamKeys ?: emptyList()),
                item.getOptional("restrictStreaming")?.asListOfStrings()?.toSet() ?: currentValue?.streamingRestrictions ?: emptySet<String>(),
                item.getOptional("number")?.asString() ?: currentValue?.number,
                item.getOptional("callSign")?.asString() ?: currentValue?.callSign,
                item.getOptional("callSignVoiceOverHint")?.asString() ?: currentValue?.callSignVoiceOverHint,
                item.getOptional("streamId")?.asString() ?: currentValue?.streamId,
                item.getOptional("stationId")?.asString() ?: currentValue?.stationId,
                item.getOptional("logo")?.asUriTemplate() ?: currentValue?.logoArtUrlTemplate,
                item.getOptional("isHD")?.asBoolean() ?: currentValue?.isHd ?: false,
                parser.parseItemsForPropertyOrNull(item,
                        "branchOf/company",
                        NetworkProvider::class.java,
                        parseContext)?.firstOrNull() ?: currentValue?.networkProviderKey,
                item.getOptional("isTve")?.asBoolean() ?: currentValue?.isTve ?: false,
                item.getOptional("policies")?.asItems()?.let { policies -> policies.any { !it["beta"].isMissing() } } ?: currentValue?.isBeta ?: false,
                item.getOptional("entitled")?.asBoolean() ?: false,
                item.getOptional("offers")?.asResolvedLink(),
                parser.parseItemsForPropertyOrNull(item,
                        "stream",
                        ExternalStream::class.java,
                        parseContext,
                        { it.type == "ExternalStream" })?.firstOrNull() ?: currentValue?.externalStreamKey,
                if (detailedRatingItem != null) {
                    // Parsed as its own HAL document with the shared context. When the item has no
                    // detailed rating, the earlier rating is kept.
                    parser.parseHalDocument(detailedRatingItem, DetailedContentRating::class.java, parseContext)
                } else currentValue?.detailedContentRating,
                item.getOptional("tveVariant")?.asResolvedLink() ?: currentValue?.tveVariantLink,
                item.getOptional("branchOf/company")?.asUriTemplate()?.href
                        ?: currentValue?.branchOfCompany,
                item.getOptional("enforceParentalControlsOnChannel")?.asBoolean()
                        ?: currentValue?.enforceParentalControlsOnChannel ?: false,
                item.getOptional("branchOf/company/callSign")?.asString() ?: currentValue?.network,
                item.getOptional("associated")?.asResolvedLink() ?: currentValue?.associatedChannelLink,
                item.getOptional("companyId")?.asString() ?: currentValue?.companyId,
                item.type)
    }
}
