/*
 * Runtime-retained Guice binding annotation that selects which bound value gets injected at a
 * point.
 */
package com.facebook.pages.identity.gating.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsPlacesPhotoSuggestionsEnabled {
}
