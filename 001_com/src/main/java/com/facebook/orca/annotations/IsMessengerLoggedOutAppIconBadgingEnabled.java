package com.facebook.orca.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether the launcher icon shows a badge while logged out.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsMessengerLoggedOutAppIconBadgingEnabled {}
