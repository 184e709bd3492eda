/*
 * Holds the entity recordings of a parsed HAL resource as keys into a shared HalStore.
 * parseHalContent must run first: it takes the store from the parse context and the keys parsed
 * from the "entityRecordings" property. entityRecordings then looks those keys up again on each
 * read.
 */
package com.dalnenex.common.model.program.recording

import com.comcast.cim.hal.model.HalParser
import com.comcast.cim.hal.model.HalStore
import com.comcast.cim.hal.model.MicrodataPropertyResolver
import com.comcast.cim.hal.model.ParseContext
import com.comcast.cim.hal.model.parseItemsForProperty
import com.comcast.cim.halrepository.xtvapi.program.recording.EntityRecording
import com.comcast.cim.halrepository.xtvapi.program.recording.EntityRecordingsResource
import com.dalnenex.common.model.HalParseableCompat

class EntityRecordingsResourceImpl : EntityRecordingsResource, HalParseableCompat {

    private lateinit var halStore: HalStore
    private var entityRecordingKeys: List<String> = emptyList()

    override val entityRecordings: List<EntityRecording>
        get() = halStore.getAsList(entityRecordingKeys) ?: emptyList()

    override fun parseHalContent(resolver: MicrodataPropertyResolver, parser: HalParser, parseContext: ParseContext) {
        halStore = parseContext.get("HalStore") as HalStore
        entityRecordingKeys = parser.parseItemsForProperty(resolver.halResource, "entityRecordings", EntityRecording::class.java, parseContext)
    }
}
