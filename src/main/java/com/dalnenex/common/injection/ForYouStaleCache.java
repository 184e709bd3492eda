/*
 * A marker annotation without members, kept at runtime so reflection can read it, and placeable on
 * methods, fields and parameters.
 */
package com.dalnenex.common.injection;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.Target;

@Documented
@Retention(value = java.lang.annotation.RetentionPolicy.RUNTIME)
@Target(value = { java.lang.annotation.ElementType.METHOD, java.lang.annotation.ElementType.FIELD,
                  java.lang.annotation.ElementType.PARAMETER})
public @interface ForYouStaleCache {

}
