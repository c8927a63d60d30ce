package com.facebook.push.mqtt.service;

import com.facebook.inject.InjectorLike;

/** The MQTT push connection as other parts see it. */
public class MqttConnectionManager {
  private static final MqttConnectionManager INSTANCE = new MqttConnectionManager();

  public static MqttConnectionManager getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
