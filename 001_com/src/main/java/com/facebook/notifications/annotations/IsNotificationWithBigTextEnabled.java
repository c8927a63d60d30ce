package com.facebook.notifications.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Whether system-tray notifications show their whole text. */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsNotificationWithBigTextEnabled {}
