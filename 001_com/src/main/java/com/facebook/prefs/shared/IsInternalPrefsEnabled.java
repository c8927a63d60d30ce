package com.facebook.prefs.shared;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether the internal settings are shown.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsInternalPrefsEnabled {
}
