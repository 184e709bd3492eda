/*
 * Receives an upload's status and message, and supplies a log tag.
 */
package com.localytics.android;

interface UploadThreadListener
{
    abstract void onUploadCompleted(int status, String message, boolean uploadNeeded);

    abstract String getLogTag();
}
