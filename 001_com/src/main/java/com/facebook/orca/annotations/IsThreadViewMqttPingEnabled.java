package com.facebook.orca.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether an open thread keeps the MQTT connection alive.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsThreadViewMqttPingEnabled {}
