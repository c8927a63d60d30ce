package com.facebook.nearby.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether the facepile should be shown within the Nearby Places result items
 */
@BindingAnnotation @Retention(RetentionPolicy.RUNTIME)
public @interface IsFacepileInNearbyPlaceResultsEnabled {
}
