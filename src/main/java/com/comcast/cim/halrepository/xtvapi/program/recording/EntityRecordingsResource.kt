/*
 * Holds a list of entity recordings.
 */
package com.comcast.cim.halrepository.xtvapi.program.recording

interface EntityRecordingsResource {
    val entityRecordings: List<EntityRecording>
}
