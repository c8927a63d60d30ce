package com.facebook.video.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether a player shows its video's technical details over it.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsVideoSpecDisplayEnabled {
}
