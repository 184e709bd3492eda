/*
 * Contract for an object that clears persisted data, either all of it or all but user data, reacts
 * to recording scheduled, canceled and delete events, and also receives section selections as a
 * SectionSelectedListener.
 */
package com.dalnenex.common.utils

import com.dalnenex.common.event.DeleteRecordingFailedEvent
import com.dalnenex.common.event.DeleteRecordingRequestedEvent
import com.dalnenex.common.event.DeleteRecordingSucceededEvent
import com.dalnenex.common.event.RecordingCanceledEvent
import com.dalnenex.common.view.SectionSelectedListener
import com.dalnenex.common.webservice.RecordingScheduledEvent

interface PersistentDataManager : SectionSelectedListener {

    fun clearNonUserPersistentData()

    fun clearPersistentData()

    fun onRecordingScheduledEvent(event: RecordingScheduledEvent)

    fun onDeleteRecordingRequested(event: DeleteRecordingRequestedEvent)

    fun onDeleteRecordingSucceeded(event: DeleteRecordingSucceededEvent)

    fun onDeleteRecordingFailed(event: DeleteRecordingFailedEvent)

    fun onCancelRecordingEvent(event: RecordingCanceledEvent)
}
