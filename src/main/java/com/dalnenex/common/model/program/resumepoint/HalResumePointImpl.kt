/*
 * Holds one device's resume point as parsed from a HAL item. Its companion object is the
 * HalTypeAdapter for HalResumePoint, so the class itself can be registered as the adapter that
 * builds these values.
 */
package com.dalnenex.common.model.program.resumepoint

import com.comcast.cim.hal.model.HalParser
import com.comcast.cim.hal.model.HalTypeAdapter
import com.comcast.cim.hal.model.ParseContext
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.HalResumePoint
import com.comcast.cim.hal.model.getOptional
import com.comcast.cim.microdata.model.MicrodataItem
import com.dalnenex.common.utils.ModelParseUtil

import java.util.Date

data class HalResumePointImpl(override val deviceId: String,
                              override val deviceName: String,
                              override val dateUpdated: Date,
                              override val positionInMillis: Long) : HalResumePoint {

    companion object : HalTypeAdapter<HalResumePoint> {
        override fun adapt(item: MicrodataItem, parser: HalParser, parseContext: ParseContext): HalResumePoint {
            val deviceId: String = item["deviceId"].asString()
            val deviceName: String = item["deviceName"].asString()
            // A missing dateUpdated falls back to the current time, so a point without a date
            // looks freshly updated when points are compared by date.
            val dateUpdated: Date = item.getOptional("dateUpdated")?.let { ModelParseUtil.getDate(it.asString()) } ?: Date()
            // The item's "position" becomes positionInMillis, with 0 given to asLong as the
            // fallback.
            val position: Long = item["position"].asLong(0L)

            return HalResumePointImpl(deviceId, deviceName, dateUpdated, position)
        }
    }
}
