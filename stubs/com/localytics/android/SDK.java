// Stand-in for the Localytics SDK's @SDK marker (the SDK is not served by a registry): the SDK
// version that brought in the marked type or member.
package com.localytics.android;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
@interface SDK {
    double value();
}
