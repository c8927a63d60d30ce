/*
 * Immutable fields of a packet's first byte plus its remaining length. The codec puts the type in
 * the top four bits, dup as 8, the QoS shifted left by one and retain as 1.
 */
package com.facebook.mqtt.messages;

/**
 * The first bytes of every MQTT packet: type, flags and the length of the rest.
 */
public class FixedHeader {
  private final MessageType messageType;
  private final boolean dup;
  private final int qosLevel;
  private final boolean retain;
  /**
   * On read this is the decoded body length; on write the codec measures the body itself and does
   * not use this value.
   */
  private final int remainingLength;

  public FixedHeader(MessageType messageType, boolean dup, int qosLevel, boolean retain,
      int remainingLength) {
    this.messageType = messageType;
    this.dup = dup;
    this.qosLevel = qosLevel;
    this.retain = retain;
    this.remainingLength = remainingLength;
  }

  public MessageType getMessageType() {
    return messageType;
  }

  public boolean isDup() {
    return dup;
  }

  public int getQosLevel() {
    return qosLevel;
  }

  public boolean isRetain() {
    return retain;
  }

  public int getRemainingLength() {
    return remainingLength;
  }
}
