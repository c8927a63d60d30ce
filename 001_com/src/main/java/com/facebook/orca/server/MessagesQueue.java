package com.facebook.orca.server;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The queue that runs messaging's operations.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface MessagesQueue {}
