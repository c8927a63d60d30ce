package com.facebook.orca.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether the composer offers the meme generator.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsMemeGeneratorEnabled {}
