package com.facebook.http.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Gatekeeper: whether the HTTP client uses the reduced socket timeouts.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsReducedTimeoutEnabled {
}
