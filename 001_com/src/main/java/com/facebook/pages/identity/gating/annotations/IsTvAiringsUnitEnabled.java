/*
 * Guice binding annotation, retained at runtime, that selects which bound value an injection
 * receives.
 */
package com.facebook.pages.identity.gating.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsTvAiringsUnitEnabled {
}
