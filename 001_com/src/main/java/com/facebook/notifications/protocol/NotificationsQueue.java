package com.facebook.notifications.protocol;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The queue of the notifications' operations. */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface NotificationsQueue {}
