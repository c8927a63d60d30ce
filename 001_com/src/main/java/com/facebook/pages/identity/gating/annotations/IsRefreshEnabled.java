package com.facebook.pages.identity.gating.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Gatekeeper for the refresh functionality in Pages Identity.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsRefreshEnabled {
}
