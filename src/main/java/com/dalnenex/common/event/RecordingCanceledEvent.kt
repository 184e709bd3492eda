package com.dalnenex.common.event

/**
 * Posted once a scheduled recording has been canceled; it names no recording.
 */
class RecordingCanceledEvent
