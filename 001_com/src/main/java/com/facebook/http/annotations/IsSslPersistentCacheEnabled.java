package com.facebook.http.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether SSL sessions are kept in a persistent cache.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsSslPersistentCacheEnabled {
}
