package com.facebook.tagging.server;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The queue of the tagging operations. */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface TaggingQueue {}
