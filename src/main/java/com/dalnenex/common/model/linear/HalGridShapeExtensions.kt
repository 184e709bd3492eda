@file:JvmName("HalGridShapeExtensions")

package com.dalnenex.common.model.linear

import com.comcast.cim.halrepository.xtvapi.program.linear.HalGridShape
import com.dalnenex.common.time.Interval

/**
 * The time span a partial chunk of the grid shape covers.
 */
fun HalGridShape.PartialHalGridChunk.getInterval(): Interval = Interval(startTimeInMillis, endTimeInMillis)
