package com.facebook.analytics;

import com.facebook.debug.log.BLog;
import com.facebook.inject.InjectorLike;

/**
 * Logs the MQTT client's connection events. Written by the social3 part with the members the MQTT
 * client calls (to the debug log); the foundation part owns this package.
 */
public class MqttAnalyticsLogger {
  private static final MqttAnalyticsLogger INSTANCE = new MqttAnalyticsLogger();

  public static MqttAnalyticsLogger getInstance(InjectorLike injector) {
    return INSTANCE;
  }

  public void logConnectionEvent(String event, long durationMs) {
    BLog.info(MqttAnalyticsLogger.class, "mqtt %s after %d ms", event, durationMs);
  }
}
