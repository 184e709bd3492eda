/*
 * A marker annotation without members, kept at runtime and allowed on methods, fields and
 * parameters; it is deprecated, so its uses draw warnings.
 */
package com.dalnenex.common.injection;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.Target;

@Deprecated
@Documented
@Retention(value=java.lang.annotation.RetentionPolicy.RUNTIME)
@Target(value={java.lang.annotation.ElementType.METHOD, java.lang.annotation.ElementType.FIELD, java.lang.annotation.ElementType.PARAMETER})
public @interface FileCache {

}
