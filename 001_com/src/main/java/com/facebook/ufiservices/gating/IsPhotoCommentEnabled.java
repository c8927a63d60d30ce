package com.facebook.ufiservices.gating;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The photo comments gatekeeper.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsPhotoCommentEnabled {
}
