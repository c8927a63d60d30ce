package com.facebook.tablet;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether the device is a tablet (IsTabletLandscape).
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsTabletLandscape {
}
