package com.facebook.base.broadcast;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The FbBroadcastManager whose broadcasts reach: CrossFbProcessBroadcast.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface CrossFbProcessBroadcast {
}
