package com.dalnenex.common.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation for describing items scoped by the lifetime of an activity
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity { }
