package com.facebook.orca.contacts.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether the side contact list (divebar) is available.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsDivebarSupported {}
