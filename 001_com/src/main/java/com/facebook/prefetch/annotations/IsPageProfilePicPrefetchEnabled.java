package com.facebook.prefetch.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation for a boolean value on whether to enable prefetching of Pages'
 * Profile Pics.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsPageProfilePicPrefetchEnabled {
}
