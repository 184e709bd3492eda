/*
 * Exposes a resource's resume points, arranged into ResumePointGroup lists.
 */
package com.comcast.cim.halrepository.xtvapi.program.resumepoint

interface ResumePointResource {

    val resumePointGroups: List<ResumePointGroup>
}
