package com.facebook.api.feed.annotation;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The number of feedbacks the memory caches hold.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface FeedbackMemoryCacheSize {
}
