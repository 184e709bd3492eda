/*
 * Memberless marker annotation, listed in Javadoc and kept at runtime, that may only annotate
 * methods, fields and parameters.
 */
package com.dalnenex.common.injection;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD, ElementType.PARAMETER})
public @interface ImageLoader {
}
