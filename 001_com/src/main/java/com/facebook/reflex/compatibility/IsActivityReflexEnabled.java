package com.facebook.reflex.compatibility;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether the current Activity draws its views through the reflex renderer.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsActivityReflexEnabled {
}
