package com.facebook.feed.protocol;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The operation queue of feedback (UFI) operations: its handler and thread are bound under it.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface UFIQueue {
}
