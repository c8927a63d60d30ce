package com.facebook.mqtt.messages;

/**
 * MQTT delivery guarantees, by their wire value.
 */
public enum MqttQOSLevel {
  FIRE_AND_FORGET,
  ACKNOWLEDGED_DELIVERY,
  ASSURED_DELIVERY;

  public static MqttQOSLevel fromInt(int value) {
    return values()[value];
  }
}
