package com.facebook.photos.annotation;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The photos gatekeeper flag its name gives (a TriState). */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsSnowflakeVerticalDismissEnabled {
}
