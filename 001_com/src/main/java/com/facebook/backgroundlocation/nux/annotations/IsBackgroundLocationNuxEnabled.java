/*
 * Runtime-retained binding annotation that marks the injected Boolean deciding whether the
 * background location NUX is enabled.
 */
package com.facebook.backgroundlocation.nux.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsBackgroundLocationNuxEnabled {}
