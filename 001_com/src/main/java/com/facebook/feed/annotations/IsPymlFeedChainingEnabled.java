package com.facebook.feed.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether the feed's pyml feed chaining is on.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsPymlFeedChainingEnabled {
}
