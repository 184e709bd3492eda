/*
 * Builds one RecordingImpl from a recording's HAL microdata item. adapt reads the flat properties
 * through a MicrodataPropertyResolver. It hands nested items (creative work, entity recording,
 * channel, detailed rating, checkout status) back to the HalParser so their own adapters parse
 * them. It also collects links and forms and derives canCheckout. Everything then goes, together
 * with the HalStore from the parse context, into the RecordingImpl constructor.
 */
package com.dalnenex.common.model.program.recording

import com.comcast.cim.hal.model.HalParser
import com.comcast.cim.hal.model.HalStore
import com.comcast.cim.hal.model.HalTypeAdapter
import com.comcast.cim.hal.model.MicrodataPropertyResolver
import com.comcast.cim.hal.model.ParseContext
import com.comcast.cim.hal.model.parseItemsForProperty
import com.comcast.cim.halrepository.HalModelUtils
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork
import com.comcast.cim.halrepository.xtvapi.program.DetailedContentRating
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel
import com.comcast.cim.halrepository.xtvapi.program.recording.CheckoutStatus
import com.comcast.cim.halrepository.xtvapi.program.recording.EntityRecording
import com.comcast.cim.halrepository.xtvapi.program.recording.Recording
import com.comcast.cim.microdata.model.MicrodataItem
import com.dalnenex.common.model.fetchOptionalHalRepositoryForm
import com.dalnenex.common.model.getOptional
import com.dalnenex.common.model.toHalForm
import com.dalnenex.common.utils.ModelParseUtil

class RecordingHalTypeAdapter : HalTypeAdapter<Recording> {
    /**
     * Missing optional booleans default to false and duration defaults to 0, while missing
     * optional strings, items and links stay null. The constructor takes its arguments by
     * position, so a new field must be added at the matching place in the argument list.
     */
    override fun adapt(item: MicrodataItem, parser: HalParser, parseContext: ParseContext): Recording {
        val propertyResolver = MicrodataPropertyResolver(item)

        val halResource = propertyResolver.halResource
        val caption = propertyResolver.fetchOptionalBoolean("closedCaption", false)
        val airingType = propertyResolver.fetchOptionalString("airingType")
        val videoQuality = propertyResolver.fetchOptionalString("videoQuality")
        val inLanguage = propertyResolver.fetchOptionalString("inLanguage")
        val audioType = propertyResolver.fetchOptionalString("audioType")
        val sap = propertyResolver.fetchOptionalBoolean("sap", false)
        val dvs = propertyResolver.fetchOptionalBoolean("dvs", false)
        val duration = propertyResolver.fetchOptionalInt("duration", 0)
        val derivedAirDate = propertyResolver.fetchOptionalString("derivedAirDate")
        val listing = propertyResolver.fetchOptionalLinkAsString("listing")
        val derivedTitle = propertyResolver.fetchOptionalString("derivedTitle")

        // Only the first parsed creative work is kept, and an empty result gives a null title. The
        // provider channel below works the same way, read from the nested "provider/channel" path.
        val title = parser.parseItemsForProperty(item, "encodesCreativeWork", CreativeWork::class.java, parseContext).firstOrNull()

        val entityRecordingItem = propertyResolver.fetchOptionalItem("entityRecording")
        val entityRecording: EntityRecording? = entityRecordingItem?.let { parser.parseHalDocument(entityRecordingItem, EntityRecording::class.java,  parseContext) }

        // id and the self link use the non-optional accessors, unlike the other fields read here.
        val id = propertyResolver.fetchString("id")
        val dateDeleted = ModelParseUtil.getDate(propertyResolver.fetchOptionalString("dateDeleted"))

        val programId = propertyResolver.fetchOptionalString("programId")

        val dateRecorded = ModelParseUtil.getDate(propertyResolver.fetchOptionalString("dateRecorded"))

        // A recording with no status is treated as "complete". The canCheckout test below compares
        // this value ignoring case, so "Complete" also counts.
        val recordingStatus = propertyResolver.fetchOptionalString("recordingStatus") ?: "complete"
        val wontRecordReason = propertyResolver.fetchOptionalString("wontRecordReason")

        val provider = parser.parseItemsForProperty(item, "provider/channel", LinearChannel::class.java, parseContext).firstOrNull()

        val contentRatingItem = propertyResolver.fetchOptionalItem("contentRating/detailed")
        val detailedContentRating: DetailedContentRating? = contentRatingItem?.let { parser.parseHalDocument(contentRatingItem, DetailedContentRating::class.java, parseContext) }

        // Core HAL links
        val selfLink = propertyResolver.fetchLinkAsString("self")
        val streamLink = propertyResolver.fetchOptionalLinkAsString("stream")
        // checkoutLink feeds canCheckout. For example, no recordingStatus (so "complete") plus a
        // checkout link and no checkoutStatus gives true. The same recording with status
        // "scheduled", or with a checkoutStatus that is checked out, gives false.
        val checkoutLink = propertyResolver.fetchOptionalLinkAsString("checkout")
        val resumePointGroupLink = propertyResolver.fetchOptionalLinkAsString("resumePointGroup")
        val mediaId = propertyResolver.fetchOptionalString("mediaId")

        // Undelete form link
        val undeleteForm = item.getOptional("undeleteForm")?.toHalForm()
        // The undelete form is read straight from the item instead of through the resolver. Its
        // URI is resolved by HalModelUtils and its method is kept separately, and both are null
        // when the form is absent.
        val undeleteActionUri = undeleteForm?.let { HalModelUtils.resolve(it) }
        val undeleteMethod = undeleteForm?.let { it.method }

        // Parse checkoutStatus object
        val checkoutStatusItem = propertyResolver.fetchOptionalItem("checkoutStatus")
        val checkoutStatus = checkoutStatusItem?.let { parser.parseHalDocument(it, CheckoutStatus::class.java, parseContext) }

        val cancelForm = propertyResolver.fetchOptionalHalRepositoryForm("cancel")
        val modifyForm = propertyResolver.fetchOptionalHalRepositoryForm("modify")
        val deleteForm = propertyResolver.fetchOptionalHalRepositoryForm("delete")

        val geofencedRecording = propertyResolver.fetchOptionalBoolean("geofenced", false)
        // Turning the list into a set collapses duplicate entries, and a missing list gives an
        // empty set rather than null.
        val streamRestrictions = propertyResolver.fetchOptionalList("restrictStreaming")?.toSet() ?: emptySet<String>()

        // compute canCheckout
        // derived from the following rules:
        // - If the recording is checked out, the recording may not be checked out (i.e. ask for a new lease)
        // - If the recording's recording status is complete and checkoutLink is present, then the recording may
        //   be checked out.
        val canCheckout = (checkoutStatus == null || !checkoutStatus.isCheckedOut) && (recordingStatus.equals("complete", ignoreCase = true) && checkoutLink != null)
        // The HalStore must have been put into the parse context under "HalStore", otherwise this
        // cast fails. The item's HAL type is passed along with the derived canCheckout.
        val store = parseContext.get("HalStore") as HalStore
        return RecordingImpl(store, caption, airingType, videoQuality, inLanguage, audioType, sap, dvs, duration, derivedAirDate, title, listing, derivedTitle, id, dateDeleted, programId, dateRecorded, recordingStatus, provider, selfLink, streamLink, checkoutLink, resumePointGroupLink, mediaId, undeleteActionUri, undeleteMethod, checkoutStatus, cancelForm, deleteForm, modifyForm, detailedContentRating, entityRecording, streamRestrictions, wontRecordReason, geofencedRecording, halResource.type, canCheckout)
    }
}
