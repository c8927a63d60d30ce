package com.facebook.orca.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether new messages show inside the app as a banner.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsInAppNotificationsEnabled {}
