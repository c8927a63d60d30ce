/*
 * Runtime-visible Guice qualifier that selects one specific binding for an injected value.
 */
package com.facebook.timeline.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Without runtime retention, the injector could not see this qualifier on injection points.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsProfilePicEditingEnabled {
}
