/*
 * Guice binding qualifier retained at runtime, so injection can tell this binding apart from
 * others of the same type.
 */
package com.facebook.musiccontroller.annotation;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface MusicControllerAppWhitelist {
}
