package com.facebook.analytics.periodicreporters;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The set of reporters whose figures the analytics client reports at intervals. */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface ClientPeriodicReporters {
}
