package com.facebook.orca.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether the thread view shows the call button.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface VoipShouldShowButtonInThreadView {}
