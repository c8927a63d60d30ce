package com.facebook.api.feed.annotation;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The name of the feed database file.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface FeedDatabaseName {
}
