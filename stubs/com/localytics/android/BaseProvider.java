// Stand-in for the Localytics SDK's BaseProvider, the SDK's database access (the SDK is not served
// by a registry); the marketing managers only hold it.
package com.localytics.android;

class BaseProvider {
}
