package com.facebook.orca.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether threads can be pinned to the home screen.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsMessengerThreadShortcutsEnabled {}
