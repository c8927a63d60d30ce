package com.facebook.katana.urimap.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks the UriIntentBuilders of the MessengerFirst URI map.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface MessengerFirst {
}
