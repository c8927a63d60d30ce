package com.facebook.push.mqtt.service;

/** A part that names MQTT topics to subscribe to (no built code subscribes them yet). */
public interface IProvideSubscribeTopics {
}
