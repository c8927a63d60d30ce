package com.facebook.orca.chatheads.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether this app is the one that shows chat heads.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsPrimaryChatHeadsEnabled {}
