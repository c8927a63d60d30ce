package com.facebook.config.background;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * How long, in milliseconds, a fetched configuration stays fresh.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigRefreshInterval {
}
