package com.facebook.maps.annotation;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether static maps are fetched through the version 2 API.
 */
@BindingAnnotation @Retention(RetentionPolicy.RUNTIME)
public @interface IsGoogleStaticMapApiV2Enabled {
}
