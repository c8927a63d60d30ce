package com.facebook.orca.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether a held like button sends a bigger like.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsHotLikesEnabled {}
