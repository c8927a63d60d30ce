package com.facebook.api.feedcache.memory;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether feed fetches read from and write to the feed memory cache.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsFeedMemoryCacheEnabled {
}
