/*
 * Event with no payload and no data class, so instances compare by identity.
 */
package com.dalnenex.common.event

class RecordingModifiedEvent
