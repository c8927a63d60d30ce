package com.facebook.ufiservices.source;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The UFI source that the UFI's screens report (the feed unless a part binds another).
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface UFISourceTarget {
}
