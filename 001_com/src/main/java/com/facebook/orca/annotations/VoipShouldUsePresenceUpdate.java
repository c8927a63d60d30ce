package com.facebook.orca.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether the call button follows the other user's presence.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface VoipShouldUsePresenceUpdate {}
