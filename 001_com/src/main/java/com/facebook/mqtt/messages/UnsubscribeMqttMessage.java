/*
 * Unsubscribe message pairing a MessageIdVariableHeader with an UnsubscribePayload.
 */
package com.facebook.mqtt.messages;

public class UnsubscribeMqttMessage extends MqttMessage {
  public UnsubscribeMqttMessage(FixedHeader fixedHeader,
      MessageIdVariableHeader variableHeader, UnsubscribePayload payload) {
    super(fixedHeader, variableHeader, payload);
  }

  /**
   * The overrides route the base getters through typed casts, which hold because the constructor
   * accepts only these types.
   */
  @Override
  public final Object getVariableHeader() {
    return getMessageIdVariableHeader();
  }

  @Override
  public final Object getPayload() {
    return getUnsubscribePayload();
  }

  public final MessageIdVariableHeader getMessageIdVariableHeader() {
    return (MessageIdVariableHeader) super.getVariableHeader();
  }

  public final UnsubscribePayload getUnsubscribePayload() {
    return (UnsubscribePayload) super.getPayload();
  }

  @Override
  public String toString() {
    // Adds only the message id header to the base text and leaves out the payload's topic list.
    return super.toString() + " " + getMessageIdVariableHeader().toString();
  }

}
