package com.dalnenex.cloudtvr.webservice;

/**
 * Posted once a deleted recording has been recovered.
 */
public class UndeleteRecordingEvent {
}
