/*
 * Runtime-retained binding annotation that selects which injected Boolean the player factory
 * passes to each new player.
 */
package com.facebook.video.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsPausedBitmapEnabled {
}
