package com.facebook.nearby.protocol;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Used to disambiguate bindings for the Nearby blue service methods queue.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface NearbyMethodsQueue {
}
