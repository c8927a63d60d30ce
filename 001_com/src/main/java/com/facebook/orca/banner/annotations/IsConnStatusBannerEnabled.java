package com.facebook.orca.banner.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether a banner tells of a lost connection.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsConnStatusBannerEnabled {}
