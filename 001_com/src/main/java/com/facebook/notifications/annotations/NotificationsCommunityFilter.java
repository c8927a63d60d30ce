package com.facebook.notifications.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The community the notifications are filtered to, if any. */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface NotificationsCommunityFilter {}
