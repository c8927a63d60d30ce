package com.facebook.composer.minutiae;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Whether the composer shows the minutiae NUX (a gatekeeper). */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsMinutiaeNuxEnabled {}
