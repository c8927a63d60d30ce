/*
 * Wraps a message whose variable header and payload are the connect types, and routes the base
 * getters through typed accessors.
 */
package com.facebook.mqtt.messages;

public class ConnectMqttMessage extends MqttMessage {
  public ConnectMqttMessage(FixedHeader fixedHeader,
      ConnectVariableHeader variableHeader, ConnectPayload payload) {
    super(fixedHeader, variableHeader, payload);
  }

  @Override
  public final Object getVariableHeader() {
    return getConnectVariableHeader();
  }

  @Override
  public final Object getPayload() {
    return getConnectPayload();
  }

  /**
   * The cast holds because the constructor accepts only a ConnectVariableHeader.
   */
  public final ConnectVariableHeader getConnectVariableHeader() {
    return (ConnectVariableHeader) super.getVariableHeader();
  }

  public final ConnectPayload getConnectPayload() {
    return (ConnectPayload) super.getPayload();
  }

}
