/*
 * Value type for a playback position and the time it was updated. Ordering compares only
 * dateUpdated, so sorting puts the oldest first, while equality and hashing use both fields.
 */
package com.dalnenex.common.model.program.resumepoint

import java.util.Date

class ResumePoint(val positionInMillis: Long, val dateUpdated: Date) : Comparable<ResumePoint> {
    /**
     * Every new instance starts dirty, and this class never clears the flag. The flag plays no
     * part in equality.
     */
    var isDirty = true

    override fun compareTo(other: ResumePoint) = dateUpdated.compareTo(other.dateUpdated)

    override fun equals(other: Any?): Boolean {
        return this === other || other is ResumePoint && positionInMillis == other.positionInMillis && dateUpdated == other.dateUpdated
    }

    override fun hashCode(): Int {
        return 31 * positionInMillis.hashCode() + dateUpdated.hashCode()
    }

    override fun toString(): String {
        return "ResumePoint(positionInMillis=$positionInMillis, dateUpdated=$dateUpdated)"
    }

    class Builder {
        var positionInMillis: Long? = null
        var dateUpdated: Date? = null
    }

    companion object
}
