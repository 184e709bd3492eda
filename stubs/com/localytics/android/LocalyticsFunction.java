// Stand-in for the Localytics SDK's LocalyticsFunction (the SDK is not served by a registry).
package com.localytics.android;

interface LocalyticsFunction<T, R> {
    R apply(T t);
}
