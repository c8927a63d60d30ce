/*
 * Publish message whose payload is a raw byte array, with typed access to its
 * PublishVariableHeader.
 */
package com.facebook.mqtt.messages;

import com.facebook.common.util.StringUtil;

public class PublishMqttMessage extends MqttMessage {
  public PublishMqttMessage(
      FixedHeader fixedHeader,
      PublishVariableHeader variableHeader,
      byte[] payloadBytes) {
    super(fixedHeader, variableHeader, payloadBytes);
  }

  @Override
  public final Object getVariableHeader() {
    return getPublishVariableHeader();
  }

  @Override
  public final Object getPayload() {
    return getPayloadBytes();
  }

  public final PublishVariableHeader getPublishVariableHeader() {
    return (PublishVariableHeader) super.getVariableHeader();
  }

  /**
   * Returns the stored array itself, so changes made to it are seen by this message.
   */
  public final byte[] getPayloadBytes() {
    return (byte[]) super.getPayload();
  }

  @Override
  public String toString() {
    // Appends the variable header and the payload rendered by StringUtil.bytesToString to the base
    // text.
    return super.toString() + " " + getPublishVariableHeader().toString() + " " + StringUtil.bytesToString(getPayloadBytes());
  }
}
