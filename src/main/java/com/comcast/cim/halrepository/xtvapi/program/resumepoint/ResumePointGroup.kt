/*
 * Holds a self link and the last updated resume point, if any.
 */
package com.comcast.cim.halrepository.xtvapi.program.resumepoint

interface ResumePointGroup {
    val selfLink: String?
    val lastUpdatedResumePoint: HalResumePoint?
}
