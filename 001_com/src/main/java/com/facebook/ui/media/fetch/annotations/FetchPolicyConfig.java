package com.facebook.ui.media.fetch.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The image fetch retry policy config.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface FetchPolicyConfig {
}
