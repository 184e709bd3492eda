// Stand-in for the Localytics SDK's Constants (the SDK is not served by a registry); the version
// is that of this stand-in.
package com.localytics.android;

final class Constants {
    static final String LOCALYTICS_CLIENT_LIBRARY_VERSION = "android_standin_1.0";

    private Constants() {
    }
}
