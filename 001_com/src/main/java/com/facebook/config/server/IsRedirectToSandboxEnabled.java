package com.facebook.config.server;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether API calls go to the sandbox domain set in the internal settings.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsRedirectToSandboxEnabled {
}
