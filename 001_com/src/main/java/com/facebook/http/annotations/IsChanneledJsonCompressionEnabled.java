package com.facebook.http.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Gatekeeper: whether channeled JSON answers are compressed.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsChanneledJsonCompressionEnabled {
}
