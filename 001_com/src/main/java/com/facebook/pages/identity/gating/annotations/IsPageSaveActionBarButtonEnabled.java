/*
 * Runtime-retained Guice binding annotation that qualifies which bound value an injection point
 * receives.
 */
package com.facebook.pages.identity.gating.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsPageSaveActionBarButtonEnabled {
}
