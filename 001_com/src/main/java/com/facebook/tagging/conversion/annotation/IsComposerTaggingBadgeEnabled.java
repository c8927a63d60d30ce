package com.facebook.tagging.conversion.annotation;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Whether the composer shows its tagging badge (a gatekeeper). */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsComposerTaggingBadgeEnabled {}
