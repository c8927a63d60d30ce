/*
 * Guice binding annotation, kept at runtime, that selects one bound value for injection.
 */
package com.facebook.pages.identity.gating.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsCombinedReviewsUnitEnabled {
}
