package com.facebook.push.mqtt;

import com.facebook.inject.AbstractLibraryModule;

/** Pushes over MQTT; MqttConnectionManager is built on request. */
public class MqttPushModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
