package com.facebook.abtest.qe.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether the experiment sync fetches all experiments, not only the viewer's.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsFullExperimentSyncEnabled {
}
