package com.facebook.feed.protocol;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The operation queue of news feed main operations: its handler and thread are bound under it.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface NewsFeedMainQueue {
}
