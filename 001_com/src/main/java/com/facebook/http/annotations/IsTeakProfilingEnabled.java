package com.facebook.http.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether API requests ask the server for Teak profiling.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsTeakProfilingEnabled {
}
