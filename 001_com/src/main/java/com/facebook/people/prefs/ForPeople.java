package com.facebook.people.prefs;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The people screen's own binding of a shared type (its preferences provider).
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface ForPeople {
}
