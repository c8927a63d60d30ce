package com.facebook.orca.banner.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether a banner introduces voice calls.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsVoipNuxBannerEnabled {}
