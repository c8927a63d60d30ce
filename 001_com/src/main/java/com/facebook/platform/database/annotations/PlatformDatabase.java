/*
 * Runtime binding annotation that qualifies an injected platform database dependency.
 */
package com.facebook.platform.database.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface PlatformDatabase {
}
