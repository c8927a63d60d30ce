package com.facebook.orca.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether sharing into messages from other apps is switched off.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsPlatformMessageShareKilled {}
