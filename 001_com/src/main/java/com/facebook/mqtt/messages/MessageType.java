/*
 * Maps each MQTT control packet type to its 4-bit wire value, 1 through 14.
 */
package com.facebook.mqtt.messages;

/**
 * The MQTT control packet types, by their wire value.
 */
public enum MessageType {
  CONNECT(1),
  CONNACK(2),
  PUBLISH(3),
  PUBACK(4),
  PUBREC(5),
  PUBREL(6),
  PUBCOMP(7),
  SUBSCRIBE(8),
  SUBACK(9),
  UNSUBSCRIBE(10),
  UNSUBACK(11),
  PINGREQ(12),
  PINGRESP(13),
  DISCONNECT(14);

  private final int value;

  MessageType(int value) {
    this.value = value;
  }

  public int toInt() {
    return value;
  }

  /**
   * Scans all constants; a value with no match, such as 0 or 15, throws IllegalArgumentException,
   * which the codec's read passes on.
   */
  public static MessageType fromInt(int value) {
    for (MessageType type : values()) {
      if (type.value == value) {
        return type;
      }
    }
    throw new IllegalArgumentException("Unknown MQTT message type " + value);
  }
}
