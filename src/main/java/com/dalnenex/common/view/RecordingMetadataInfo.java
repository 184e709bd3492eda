/*
 * Classifies a recording by its status string into one of seven states, each with a display label
 * and a priority number. getType reads the status and the checked-out flag, and returns NONE when
 * nothing matches.
 */
package com.dalnenex.common.view;

import com.comcast.cim.halrepository.xtvapi.program.recording.Recording;

public enum RecordingMetadataInfo {
    STARTED("STARTED", 1),
    NOTSTARTED("NOTSTARTED", 2),
    CHECKED_OUT("???", 20),
    ADDED("ADD", 50),
    COMPLETE("COMPLETE", 52),
    DELETED("DELETE", 53),
    NONE("NONE", -99); //default value when no status matches

    private String status;
    private int priority;

    private RecordingMetadataInfo(String status, int priority) {
        this.status = status;
        this.priority = priority;
    }

    @Override
    public String toString() {
        return status;
    }

    public int getPriority() {
        return priority;
    }

    static public RecordingMetadataInfo getType(Recording recording) {
        return RecordingMetadataInfo.getType(recording, false);
    }

    /**
     * Order matters. STARTED and NOTSTARTED need an exact match. After those, the checked-out flag
     * or disableCheckedOut beats every substring test. Then ADD, COMPLETE and DELETE are tested
     * with contains, in that order, so a status holding both ADD and DELETE yields ADDED.
     */
    static public RecordingMetadataInfo getType(Recording recording, boolean disableCheckedOut) {
        RecordingMetadataInfo out = RecordingMetadataInfo.NONE;

        final String status = recording.getRecordingStatus();

        if (status.equals(RecordingMetadataInfo.STARTED.toString())) {
            out = STARTED;
        } else if (status.equals(RecordingMetadataInfo.NOTSTARTED.toString())) {
            out = NOTSTARTED;
        } else if (recording.isCheckedOut() || disableCheckedOut) {
            out = CHECKED_OUT;
        } else if (status.contains(RecordingMetadataInfo.ADDED.toString())) {
            out = ADDED;
        } else if (status.contains(RecordingMetadataInfo.COMPLETE.toString())) {
            out = COMPLETE;
        } else if (status.contains(RecordingMetadataInfo.DELETED.toString())) {
            out = DELETED;
        }
        return out;
    }
}
