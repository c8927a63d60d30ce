package com.facebook.push.mqtt.service;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The set of the parts that name MQTT topics to subscribe to. */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface MqttTopicList {
}
