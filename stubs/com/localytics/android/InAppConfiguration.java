// Stand-in for the Localytics SDK's InAppConfiguration (the SDK is not served by a registry): the
// look of an in-app message, handed to and returned by the messaging listener.
package com.localytics.android;

public class InAppConfiguration {
}
