package com.facebook.mqtt.messages;

/**
 * The variable header of PUBLISH: its topic, and its message id when QoS is above 0 (else -1).
 */
public class PublishVariableHeader {
  private final String topicName;
  private final int messageId;

  public PublishVariableHeader(String topicName, int messageId) {
    this.topicName = topicName;
    this.messageId = messageId;
  }

  public String getTopicName() {
    return topicName;
  }

  public int getMessageId() {
    return messageId;
  }

  @Override
  public String toString() {
    return topicName + " " + messageId;
  }
}
