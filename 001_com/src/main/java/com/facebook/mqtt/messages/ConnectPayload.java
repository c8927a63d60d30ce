/*
 * Immutable set of client, will and credential strings, copied once from a ConnectPayloadBuilder
 * and serialized by ConnectPayloadSerializer.
 */
package com.facebook.mqtt.messages;

import com.facebook.common.json.AutoGenJsonSerializer;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonSerialize(using=ConnectPayloadSerializer.class)
@AutoGenJsonSerializer
public class ConnectPayload {
  /**
   * Reads each builder value once at construction, so later changes to the builder do not affect
   * this payload.
   */
  public ConnectPayload(ConnectPayloadBuilder builder) {
    this.clientIdentifier = builder.getClientIdentifier();
    this.willTopic = builder.getWillTopic();
    this.willMessage = builder.getWillMessage();
    this.userName = builder.getUserName();
    this.password = builder.getPassword();
  }

  private final String clientIdentifier;
  private final String willTopic;
  private final String willMessage;
  private final String userName;
  private final String password;

  @JsonProperty("clientIdentifier")
  public String getClientIdentifier() {
    return clientIdentifier;
  }

  @JsonProperty("willTopic")
  public String getWillTopic() {
    return willTopic;
  }

  @JsonProperty("willMessage")
  public String getWillMessage() {
    return willMessage;
  }

  @JsonProperty("userName")
  public String getUserName() {
    return userName;
  }

  /**
   * Unlike the other getters, this one carries no JsonProperty annotation and is final.
   */
  public final String getPassword() {
    return password;
  }
}
