package com.facebook.api.feedcache.db;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether feed fetches keep the viewer's state of units in the feed database.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsFeedDbCacheEnabled {
}
