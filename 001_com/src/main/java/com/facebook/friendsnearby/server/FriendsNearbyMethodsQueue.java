package com.facebook.friendsnearby.server;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Used to disambiguate bindings for the blue service methods queue.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface FriendsNearbyMethodsQueue {
}
