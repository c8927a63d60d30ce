package com.facebook.config.server;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The app name the user agent starts with.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface AppNameInUserAgent {
}
