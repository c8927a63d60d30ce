package com.facebook.mqtt.messages;

/**
 * The variable header of packets that only carry a message id (SUBSCRIBE, PUBACK, ...).
 */
public class MessageIdVariableHeader {
  private final int messageId;

  public MessageIdVariableHeader(int messageId) {
    this.messageId = messageId;
  }

  public int getMessageId() {
    return messageId;
  }

  @Override
  public String toString() {
    return String.valueOf(messageId);
  }
}
