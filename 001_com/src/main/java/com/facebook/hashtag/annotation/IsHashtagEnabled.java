package com.facebook.hashtag.annotation;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether hashtags in a text are shown as links to their hashtag's page.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsHashtagEnabled {
}
