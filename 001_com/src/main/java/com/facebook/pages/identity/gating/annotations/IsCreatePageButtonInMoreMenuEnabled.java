package com.facebook.pages.identity.gating.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Gatekeeper for showing a create page button in the more menu.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsCreatePageButtonInMoreMenuEnabled {
}
