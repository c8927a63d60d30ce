package com.facebook.push.mqtt.receiver;

/** A part that takes the MQTT pushes of its topics (no built code hands it a push yet). */
public interface MqttPushHandler {
}
