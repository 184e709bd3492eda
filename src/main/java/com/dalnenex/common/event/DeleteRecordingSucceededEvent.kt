/*
 * Holds one recording, set at construction, for subscribers to read.
 */
package com.dalnenex.common.event

import com.comcast.cim.halrepository.xtvapi.program.recording.Recording

class DeleteRecordingSucceededEvent(val recording: Recording)
