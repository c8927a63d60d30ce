package com.facebook.orca.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether the viewer may make voice calls.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsVoipEnabledForUser {}
