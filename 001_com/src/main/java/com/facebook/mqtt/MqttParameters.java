/*
 * Holds the fixed settings for one MQTT connection: broker host and port, whether to use SSL, the
 * client id, the keep-alive and the callback for delivered messages. fromAddressPreference derives
 * host, port and SSL from one stored address string and passes the rest through unchanged.
 */
package com.facebook.mqtt;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * Where and as whom an MqttClient connects, and who hears its messages.
 */
public class MqttParameters {
  private final String host;
  private final int port;
  private final boolean useSsl;
  private final String clientId;
  private final int keepAliveSeconds;
  private final MqttClientCallback callback;

  public MqttParameters(String host, int port, boolean useSsl, String clientId,
      int keepAliveSeconds, MqttClientCallback callback) {
    this.host = host;
    this.port = port;
    this.useSsl = useSsl;
    this.clientId = clientId;
    this.keepAliveSeconds = keepAliveSeconds;
    this.callback = callback;
  }

  /**
   * The broker named by the "address" preference, as host:port (plain) or ssl://host:port.
   */
  public static MqttParameters fromAddressPreference(FbSharedPreferences prefs, String clientId,
      int keepAliveSeconds, MqttClientCallback callback) {
    String address = prefs.getString(MqttConstants.addressPrefKey, null);
    // With no stored address there is no broker to reach, so the call fails instead of returning
    // parameters.
    if (address == null) {
      throw new IllegalStateException("No MQTT broker address set");
    }
    boolean ssl = address.startsWith("ssl://");
    String hostPort = ssl ? address.substring("ssl://".length()) : address;
    // Splitting at the last colon gives host "broker" and port 8883. An address with no colon
    // throws StringIndexOutOfBoundsException, and a non-numeric port throws NumberFormatException.
    int colon = hostPort.lastIndexOf(':');
    return new MqttParameters(hostPort.substring(0, colon),
        Integer.parseInt(hostPort.substring(colon + 1)), ssl, clientId, keepAliveSeconds,
        callback);
  }

  public String getHost() {
    return host;
  }

  public int getPort() {
    return port;
  }

  public boolean useSsl() {
    return useSsl;
  }

  public String getClientId() {
    return clientId;
  }

  public int getKeepAliveSeconds() {
    return keepAliveSeconds;
  }

  public MqttClientCallback getCallback() {
    return callback;
  }
}
