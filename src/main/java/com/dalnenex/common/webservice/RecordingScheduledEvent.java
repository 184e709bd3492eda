package com.dalnenex.common.webservice;

/**
 * Notification that a new recording has been scheduled.
 */
public class RecordingScheduledEvent {

    private final Exception exception;

    /**
     * The no-argument form marks success; getException then returns null.
     */
    public RecordingScheduledEvent() {
        exception = null;
    }

    public RecordingScheduledEvent(Exception exception) {
        this.exception = exception;
    }


    /**
     * Provides the exception that occurred while scheduling or modifying the recording
     * @return null if there was no exception, an exception otherwise
     */
    public Exception getException() {
        return exception;
    }

}
