package com.facebook.ui.media.cache;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Gatekeeper: whether media cache errors are sent to the error reporter.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsCacheErrorLoggingEnabled {
}
