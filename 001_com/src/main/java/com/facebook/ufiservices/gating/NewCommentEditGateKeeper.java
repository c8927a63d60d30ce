package com.facebook.ufiservices.gating;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The new comment editing gatekeeper.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface NewCommentEditGateKeeper {
}
