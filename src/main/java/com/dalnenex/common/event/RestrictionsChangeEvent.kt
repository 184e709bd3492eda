package com.dalnenex.common.event

/**
 * Posted when the user's parental or playback restrictions change.
 */
class RestrictionsChangeEvent
