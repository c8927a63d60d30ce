/*
 * Runtime-retained binding annotation that lets an injection point select one specific binding of
 * its type.
 */
package com.facebook.backgroundlocation.nux.server;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface BackgroundLocationNuxMethodsQueue {}
