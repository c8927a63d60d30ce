package com.facebook.notifications.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Whether pushed notifications already read elsewhere are dropped (a gatekeeper). */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsDropByReadStateEnabled {}
