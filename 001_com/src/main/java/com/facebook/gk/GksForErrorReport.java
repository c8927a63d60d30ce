package com.facebook.gk;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The gatekeeper sets whose values go with error reports. */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface GksForErrorReport {
}
