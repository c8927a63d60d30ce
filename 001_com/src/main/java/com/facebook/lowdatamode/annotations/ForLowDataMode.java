/*
 * Defines a Guice binding annotation, kept at runtime, that has no members and qualifies injected
 * bindings.
 */
package com.facebook.lowdatamode.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@BindingAnnotation
public @interface ForLowDataMode { }
