package com.facebook.orca.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether the thread list shows who is online.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsThreadlistOnlinePresenceEnabled {}
