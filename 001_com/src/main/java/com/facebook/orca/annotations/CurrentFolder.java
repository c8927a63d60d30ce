package com.facebook.orca.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The folder the viewer looks at.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface CurrentFolder {}
