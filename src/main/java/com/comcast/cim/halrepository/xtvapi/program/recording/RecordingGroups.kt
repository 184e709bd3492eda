/*
 * Holds recordings and their groups, a deleted-group URL, and a group lookup per recording.
 */
package com.comcast.cim.halrepository.xtvapi.program.recording

interface RecordingGroups {
    val recordings: List<Recording>
    val recordingGroups: List<RecordingGroup>
    val deletedGroupUrl: String?
    fun getRecordingGroup(recording: Recording): RecordingGroup?
}
