package com.facebook.mqtt.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether the client holds a wake lock while it connects.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsMqttClientWakeLockEnabled {
}
