package com.facebook.growth.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Used to indicate whether the Kddi importer in CI is enabled or not.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsKddiImporterEnabledInCI {
}
