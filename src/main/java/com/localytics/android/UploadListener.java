/*
 * Callbacks marking the start and end of an upload.
 */
package com.localytics.android;

interface UploadListener
{
    void uploadStarted();

    void uploadEnded();
}
