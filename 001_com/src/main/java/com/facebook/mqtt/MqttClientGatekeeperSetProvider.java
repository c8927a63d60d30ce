/*
 * Supplies a fixed set of four gatekeeper names through the injectable GatekeeperSetProvider
 * interface, built anew by each call to getGatekeepers.
 */
package com.facebook.mqtt;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers the MQTT client reads.
 */
public class MqttClientGatekeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public MqttClientGatekeeperSetProvider() {
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    // The set is immutable, so callers cannot add or remove names from it.
    return ImmutableSet.of(
        "android_mqtt_publish_format_json_zlib",
        "android_mqtt_client_wakelock",
        "android_mqtt_socket_he",
        "android_mqtt_cache_dns");
  }
}
