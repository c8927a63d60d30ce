/*
 * Base message holding a fixed header, an untyped variable header and an untyped payload;
 * subclasses override the getters to return typed views.
 */
package com.facebook.mqtt.messages;

public class MqttMessage
{
  public MqttMessage(FixedHeader fixedHeader,
      Object variableHeader, Object payload)
  {
    this.header = fixedHeader;
    this.variableHeader = variableHeader;
    this.payload = payload;
  }

  @Override
  public String toString() {
    // Prints the message type and the QoS level converted from the header's integer.
    return this.header.getMessageType().toString() + " " + MqttQOSLevel.fromInt(this.header.getQosLevel());
  }

  private final FixedHeader header;
  private final Object variableHeader;
  private final Object payload;

  public final MessageType getMessageType() {
    return header.getMessageType();
  }

  public final FixedHeader getFixedHeader() {
    return this.header;
  }

  public Object getVariableHeader() {
    return this.variableHeader;
  }

  public Object getPayload() {
    return this.payload;
  }
}
