package com.facebook.presence;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether presence shows what a user listens to.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsMusicPresenceEnabled {}
