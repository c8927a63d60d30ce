/*
 * Runtime-retained Guice binding annotation that picks out one bound value for an injection point.
 */
package com.facebook.pages.identity.gating.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsSimilarPagesUnitEnabled {
}
