package com.facebook.tagging.conversion.annotation;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The photo flow logger of the tagging conversion. */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface TaggingConversionPhotoFlowLogger {}
