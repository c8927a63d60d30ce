/*
 * Guice binding annotation, retained at runtime, that picks out one bound value for injection.
 */
package com.facebook.pages.identity.cards.opentable;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface PageIdentityOpenTableMethodsQueue {
}
