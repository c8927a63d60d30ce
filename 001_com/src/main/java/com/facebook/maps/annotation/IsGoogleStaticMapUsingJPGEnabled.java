package com.facebook.maps.annotation;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether static maps are fetched as JPG images.
 */
@BindingAnnotation @Retention(RetentionPolicy.RUNTIME)
public @interface IsGoogleStaticMapUsingJPGEnabled {
}
