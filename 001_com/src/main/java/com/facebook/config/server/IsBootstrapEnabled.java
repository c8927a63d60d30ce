package com.facebook.config.server;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether the bootstrap (login) calls use their own config.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsBootstrapEnabled {
}
