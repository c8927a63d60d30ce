package com.facebook.orca.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether the HTC launcher icon shows the unread count.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsMessengerHTCAppIconBadgingEnabled {}
