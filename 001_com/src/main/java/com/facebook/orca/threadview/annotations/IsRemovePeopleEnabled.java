package com.facebook.orca.threadview.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether members can be removed from a group thread.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsRemovePeopleEnabled {}
