package com.facebook.composer.protocol;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The queue of the composer's operations. */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface ComposerMethodsQueue {}
