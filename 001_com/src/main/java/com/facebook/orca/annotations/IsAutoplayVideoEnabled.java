/*
 * Marker Guice binding annotation, kept at runtime so the injector can read it when choosing a
 * binding.
 */
package com.facebook.orca.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsAutoplayVideoEnabled {}
