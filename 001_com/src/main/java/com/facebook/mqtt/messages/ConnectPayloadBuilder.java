/*
 * Collects CONNECT payload fields through chained setters, then build passes the builder itself to
 * a new ConnectPayload.
 */
package com.facebook.mqtt.messages;

/**
 * Collects the fields of a CONNECT payload.
 */
public class ConnectPayloadBuilder {
  private String clientIdentifier;
  private String willTopic;
  private String willMessage;
  private String userName;
  private String password;

  /**
   * Each setter returns this, e.g. new
   * ConnectPayloadBuilder().setClientIdentifier(id).setUserName(name).build().
   */
  public ConnectPayloadBuilder setClientIdentifier(String clientIdentifier) {
    this.clientIdentifier = clientIdentifier;
    return this;
  }

  public ConnectPayloadBuilder setUserName(String userName) {
    this.userName = userName;
    return this;
  }

  public ConnectPayloadBuilder setPassword(String password) {
    this.password = password;
    return this;
  }

  public String getClientIdentifier() {
    return clientIdentifier;
  }

  public String getWillTopic() {
    return willTopic;
  }

  public String getWillMessage() {
    return willMessage;
  }

  public String getUserName() {
    return userName;
  }

  public String getPassword() {
    return password;
  }

  /**
   * Each call creates a new ConnectPayload from this builder, so one builder can produce several
   * payloads.
   */
  public ConnectPayload build() {
    return new ConnectPayload(this);
  }
}
