package com.facebook.orca.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether threads are kept up to date by the sync protocol.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsMessengerSyncEnabled {}
