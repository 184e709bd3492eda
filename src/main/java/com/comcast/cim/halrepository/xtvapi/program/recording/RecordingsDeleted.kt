/*
 * Holds the deleted recordings as a list of Recording.
 */
package com.comcast.cim.halrepository.xtvapi.program.recording

interface RecordingsDeleted {
    val deletedRecordings: List<Recording>
}
