package com.facebook.orca.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether messaging notifications are on at all.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsGlobalNotificationPreferenceEnabled {}
