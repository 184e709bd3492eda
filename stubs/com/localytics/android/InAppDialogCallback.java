// Stand-in for the Localytics SDK's InAppDialogCallback (the SDK is not served by a registry): told
// when an in-app dialog has been dismissed.
package com.localytics.android;

interface InAppDialogCallback {
    void onDialogDismissed();
}
