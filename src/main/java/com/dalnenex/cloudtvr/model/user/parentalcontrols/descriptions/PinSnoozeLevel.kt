/*
 * Pairs a description key with a snooze length in minutes and defines four fixed levels, from OFF
 * at 0 to four hours at 240.
 */
package com.dalnenex.cloudtvr.model.user.parentalcontrols.descriptions

data class PinSnoozeLevel(
        val key: String,
        val timeInMinutes: Int
) {

    companion object {
        @JvmField val OFF = PinSnoozeLevel(PinSnoozeDescription.OFF, 0)
        @JvmField val ONE_HOUR = PinSnoozeLevel(PinSnoozeDescription.ONE_HOUR, 60)
        @JvmField val TWO_HOURS = PinSnoozeLevel(PinSnoozeDescription.TWO_HOURS, 120)
        @JvmField val FOUR_HOURS = PinSnoozeLevel(PinSnoozeDescription.FOUR_HOURS, 240)

        /**
         * ALL lists the levels in rising order of minutes.
         */
        @JvmField val ALL = listOf(OFF, ONE_HOUR, TWO_HOURS, FOUR_HOURS)
    }

}
