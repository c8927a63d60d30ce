package com.facebook.feed.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks what the news feed uses of a kind bound several times (its preferences, its image loader).
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface ForNewsfeed {
}
