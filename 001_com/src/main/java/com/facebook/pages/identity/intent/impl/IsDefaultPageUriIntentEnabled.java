/*
 * Binding annotation, kept at runtime so the injector can read it when qualifying an injected
 * value.
 */
package com.facebook.pages.identity.intent.impl;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsDefaultPageUriIntentEnabled {
}
