package com.facebook.reflex.compatibility;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Whether an Activity's views are drawn by the reflex renderer. */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsActivityReflexEnabled {}
