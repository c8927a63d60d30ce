package com.facebook.timeline.header.shared;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime-retained binding annotation that selects a particular TriState binding, such as the one
 * the user header view receives.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsVerifiedProfileBadgeEnabled {
}
