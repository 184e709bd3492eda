package com.dalnenex.cloudtvr.model.user.parentalcontrols.descriptions

/**
 * Keys of the pin snooze levels, as stored and as the settings screen names them.
 */
object PinSnoozeDescription {
    const val OFF = "off"
    const val ONE_HOUR = "one_hour"
    const val TWO_HOURS = "two_hours"
    const val FOUR_HOURS = "four_hours"
}
