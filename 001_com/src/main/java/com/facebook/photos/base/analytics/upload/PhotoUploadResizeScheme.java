package com.facebook.photos.base.analytics.upload;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The name of the resize scheme uploads use. */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface PhotoUploadResizeScheme {}
