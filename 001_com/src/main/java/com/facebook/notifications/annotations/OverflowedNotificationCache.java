package com.facebook.notifications.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The story cache of the notifications beyond the first page. */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface OverflowedNotificationCache {}
