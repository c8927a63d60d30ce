package com.facebook.photos.upload.gatekeeper;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Whether an upload publishes in a step of its own (a gatekeeper). */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface UseSeparatePublishStep {}
