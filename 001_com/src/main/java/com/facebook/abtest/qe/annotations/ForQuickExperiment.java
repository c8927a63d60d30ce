package com.facebook.abtest.qe.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The quick-experiment settings.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface ForQuickExperiment {
}
