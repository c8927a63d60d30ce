package com.facebook.orca.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether group threads show who is online.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsGroupPresenceEnabled {}
