package com.facebook.ufiservices.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether comments may be edited.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsCommentEditingEnabled {
}
