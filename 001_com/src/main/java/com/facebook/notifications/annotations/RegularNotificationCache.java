package com.facebook.notifications.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The story cache of the notifications shown first. */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface RegularNotificationCache {}
