package com.facebook.orca.analytics.appInterface;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The analytics tag that names the messaging part of the app.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface ForAnalyticsAppInterface {}
