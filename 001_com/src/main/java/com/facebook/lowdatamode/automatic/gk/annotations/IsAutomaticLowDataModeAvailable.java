package com.facebook.lowdatamode.automatic.gk.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation for showing whether the user is allowed to enable the automatic low data mode feature.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsAutomaticLowDataModeAvailable {
}
