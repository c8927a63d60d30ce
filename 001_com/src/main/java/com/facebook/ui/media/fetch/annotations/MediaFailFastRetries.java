package com.facebook.ui.media.fetch.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Gatekeeper: whether media downloads retry.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface MediaFailFastRetries {
}
