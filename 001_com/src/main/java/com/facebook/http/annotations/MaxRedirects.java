package com.facebook.http.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * How many redirects a request follows.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface MaxRedirects {
}
