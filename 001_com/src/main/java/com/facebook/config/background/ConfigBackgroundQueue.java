package com.facebook.config.background;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The operation queue the configuration fetch runs on.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigBackgroundQueue {
}
