package com.facebook.orca.threadlist;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The component of the thread list screen.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface ForThreadListActivity {}
