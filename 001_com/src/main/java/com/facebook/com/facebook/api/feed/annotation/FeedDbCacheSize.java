package com.facebook.api.feed.annotation;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The number of feed units the feed database keeps.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface FeedDbCacheSize {
}
