package com.facebook.video.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The partial-file cache that keeps fetched video bytes.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface VideoCache {
}
