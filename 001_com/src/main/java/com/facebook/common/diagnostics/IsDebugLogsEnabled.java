package com.facebook.common.diagnostics;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether debug logs are written to files.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsDebugLogsEnabled {
}
