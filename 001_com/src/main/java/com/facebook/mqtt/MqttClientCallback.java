package com.facebook.mqtt;

/**
 * Hears the messages the broker delivers on the client's subscriptions, and the end of the
 * connection.
 */
public interface MqttClientCallback {
  void onMessage(String topic, byte[] payload);

  void onConnectionLost(Throwable cause);
}
