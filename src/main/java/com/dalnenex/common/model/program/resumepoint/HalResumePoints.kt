/*
 * Converts a HAL resume point into a ResumePoint, keeping only its position and update date.
 */
@file:JvmName("HalResumePoints")

package com.dalnenex.common.model.program.resumepoint

import com.comcast.cim.halrepository.xtvapi.program.resumepoint.HalResumePoint

fun HalResumePoint.asResumePoint() = ResumePoint(this.positionInMillis, this.dateUpdated)
