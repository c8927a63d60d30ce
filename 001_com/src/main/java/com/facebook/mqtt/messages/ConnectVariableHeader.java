/*
 * Immutable values for the CONNECT variable header. MqttMessageCodec writes the protocol name as a
 * length-prefixed string, the version as one byte, the three flags as bits 0x80, 0x40 and 0x02 of
 * one byte, and the keep-alive as two bytes.
 */
package com.facebook.mqtt.messages;

/**
 * The variable header of CONNECT: protocol, flags and keep-alive.
 */
public class ConnectVariableHeader {
  private final String protocolName;
  private final int protocolVersion;
  private final boolean hasUserName;
  /**
   * The codec appends the payload's user name and password only when these flags are set; a set
   * flag with a null value makes writeString throw NullPointerException.
   */
  private final boolean hasPassword;
  private final boolean cleanSession;
  /**
   * Written with writeShort, so only the low 16 bits reach the wire; 65535 is the largest value
   * sent intact.
   */
  private final int keepAliveSeconds;

  public ConnectVariableHeader(String protocolName, int protocolVersion, boolean hasUserName,
      boolean hasPassword, boolean cleanSession, int keepAliveSeconds) {
    this.protocolName = protocolName;
    this.protocolVersion = protocolVersion;
    this.hasUserName = hasUserName;
    this.hasPassword = hasPassword;
    this.cleanSession = cleanSession;
    this.keepAliveSeconds = keepAliveSeconds;
  }

  public String getProtocolName() {
    return protocolName;
  }

  public int getProtocolVersion() {
    return protocolVersion;
  }

  public boolean hasUserName() {
    return hasUserName;
  }

  public boolean hasPassword() {
    return hasPassword;
  }

  public boolean isCleanSession() {
    return cleanSession;
  }

  public int getKeepAliveSeconds() {
    return keepAliveSeconds;
  }
}
