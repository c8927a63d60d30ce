package com.facebook.mqtt.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether the client tries the broker's addresses side by side.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsHappyEyeballsEnabled {
}
