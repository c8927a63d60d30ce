package com.facebook.mqtt.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether publish payloads are sent zlib-compressed.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsMqttCompressionEnabled {
}
