// Stand-in for the Localytics SDK's LocalyticsPredicate (the SDK is not served by a registry).
package com.localytics.android;

interface LocalyticsPredicate<T> {
    boolean test(T t);
}
