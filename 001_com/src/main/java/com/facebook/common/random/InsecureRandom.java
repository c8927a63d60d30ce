package com.facebook.common.random;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A Random for choices that need no secrecy (sampling, jitter).
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface InsecureRandom {
}
