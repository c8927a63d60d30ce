/*
 * Converts MqttMessage objects to and from MQTT wire packets on raw streams. write builds the body
 * (variable header and payload) in a memory buffer first so its length is known, then sends the
 * first byte, the remaining length in base 128 and the body, and flushes. read takes the first
 * byte and the length, reads exactly that many bytes, and parses them from a separate in-memory
 * stream according to the type. Strings on the wire are a two-byte byte count followed by UTF-8
 * bytes.
 */
package com.facebook.mqtt.serialization;

import com.facebook.mqtt.messages.ConnectMqttMessage;
import com.facebook.mqtt.messages.ConnectPayload;
import com.facebook.mqtt.messages.ConnectVariableHeader;
import com.facebook.mqtt.messages.FixedHeader;
import com.facebook.mqtt.messages.MessageIdVariableHeader;
import com.facebook.mqtt.messages.MessageType;
import com.facebook.mqtt.messages.MqttMessage;
import com.facebook.mqtt.messages.PublishMqttMessage;
import com.facebook.mqtt.messages.PublishVariableHeader;
import com.facebook.mqtt.messages.SubscribeTopic;
import com.facebook.mqtt.messages.UnsubscribeMqttMessage;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes and reads MQTT 3.1.1 packets. Written: CONNECT, PUBLISH, PUBACK, SUBSCRIBE, UNSUBSCRIBE,
 * PINGREQ, DISCONNECT. Read: CONNACK (its return code as variable header), PUBLISH, PUBACK,
 * SUBACK (granted QoS list as payload), UNSUBACK, PINGRESP.
 */
public final class MqttMessageCodec {
  private MqttMessageCodec() {
  }

  @SuppressWarnings("unchecked")
  public static void write(MqttMessage message, OutputStream out) throws IOException {
    // Buffering the body lets its length be computed before any byte reaches out.
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    DataOutputStream body = new DataOutputStream(bytes);
    FixedHeader header = message.getFixedHeader();
    // flags is the low four bits of the first byte; types that don't set it send 0.
    int flags = 0;
    switch (header.getMessageType()) {
      case CONNECT: {
        ConnectVariableHeader vh = ((ConnectMqttMessage) message).getConnectVariableHeader();
        ConnectPayload payload = ((ConnectMqttMessage) message).getConnectPayload();
        writeString(body, vh.getProtocolName());
        body.writeByte(vh.getProtocolVersion());
        // Connect flags are 0x80 for user name, 0x40 for password and 0x02 for clean session; no
        // other bits are set here.
        body.writeByte((vh.hasUserName() ? 0x80 : 0) | (vh.hasPassword() ? 0x40 : 0)
            | (vh.isCleanSession() ? 0x02 : 0));
        body.writeShort(vh.getKeepAliveSeconds());
        writeString(body, payload.getClientIdentifier());
        // The user name and password follow the client id only when the header flags are set.
        if (vh.hasUserName()) {
          writeString(body, payload.getUserName());
        }
        if (vh.hasPassword()) {
          writeString(body, payload.getPassword());
        }
        break;
      }
      case PUBLISH: {
        PublishVariableHeader vh = ((PublishMqttMessage) message).getPublishVariableHeader();
        writeString(body, vh.getTopicName());
        // A message id appears only for QoS 1 and 2, matching read, which uses -1 when QoS is 0.
        if (header.getQosLevel() > 0) {
          body.writeShort(vh.getMessageId());
        }
        body.write(((PublishMqttMessage) message).getPayloadBytes());
        // Dup with QoS 1 and no retain gives 8 | 2 | 0 = 10, so the first byte is 3 << 4 | 10 =
        // 0x3A.
        flags = (header.isDup() ? 8 : 0) | (header.getQosLevel() << 1)
            | (header.isRetain() ? 1 : 0);
        break;
      }
      case PUBACK:
        body.writeShort(((MessageIdVariableHeader) message.getVariableHeader()).getMessageId());
        break;
      case SUBSCRIBE:
        body.writeShort(((MessageIdVariableHeader) message.getVariableHeader()).getMessageId());
        // The payload is cast unchecked to a list of SubscribeTopic; each entry is written as a
        // length-prefixed name followed by one QoS byte.
        for (SubscribeTopic topic : (List<SubscribeTopic>) message.getPayload()) {
          writeString(body, topic.getTopicName());
          body.writeByte(topic.getQualityOfService());
        }
        // SUBSCRIBE and UNSUBSCRIBE carry the fixed flag value 2 (binary 0010) in their first
        // byte.
        flags = 2;
        break;
      case UNSUBSCRIBE:
        body.writeShort(((UnsubscribeMqttMessage) message).getMessageIdVariableHeader()
            .getMessageId());
        for (String topic : ((UnsubscribeMqttMessage) message).getUnsubscribePayload()
            .getTopicList()) {
          writeString(body, topic);
        }
        flags = 2;
        break;
      case PINGREQ:
      case DISCONNECT:
        break;
      default:
        // A type with no case here, such as CONNACK, throws before anything is written to out.
        throw new IOException("Cannot write " + header.getMessageType());
    }
    out.write((header.getMessageType().toInt() << 4) | flags);
    int length = bytes.size();
    // The remaining length is written in base 128, lowest digit first, with the high bit set on
    // every byte but the last: 321 becomes 65 | 0x80 = 0xC1, then 0x02.
    do {
      int digit = length % 128;
      length /= 128;
      out.write(length > 0 ? digit | 0x80 : digit);
    } while (length > 0);
    bytes.writeTo(out);
    out.flush();
  }

  public static MqttMessage read(InputStream in) throws IOException {
    DataInputStream data = new DataInputStream(in);
    // Uses read() rather than readUnsignedByte, so an end of stream between packets gives a
    // "Connection closed" EOFException.
    int first = data.read();
    if (first < 0) {
      throw new EOFException("Connection closed");
    }
    int length = 0;
    int multiplier = 1;
    int digit;
    // Reverses the encoding in write: bytes 0xC1 0x02 give 65 + 2 * 128 = 321.
    do {
      digit = data.readUnsignedByte();
      length += (digit & 0x7f) * multiplier;
      multiplier *= 128;
    } while ((digit & 0x80) != 0);
    // The whole body is read before parsing, so parsing never consumes bytes that belong to the
    // next packet.
    byte[] body = new byte[length];
    data.readFully(body);
    DataInputStream rest = new DataInputStream(new java.io.ByteArrayInputStream(body));
    // A type value with no constant throws here, after its body has already been read from the
    // stream.
    MessageType type = MessageType.fromInt(first >> 4);
    // QoS is bits 1 and 2 of the first byte; 0x32 gives (0x32 >> 1) & 3 = 1.
    int qos = (first >> 1) & 3;
    FixedHeader header = new FixedHeader(type, (first & 8) != 0, qos, (first & 1) != 0, length);
    switch (type) {
      case CONNACK:
        // The first CONNACK body byte is skipped; the second, the return code, becomes the
        // variable header as an Integer.
        rest.readUnsignedByte();
        return new MqttMessage(header, rest.readUnsignedByte(), null);
      case PUBLISH: {
        String topic = readString(rest);
        int messageId = qos > 0 ? rest.readUnsignedShort() : -1;
        // After the topic and the optional id, all remaining body bytes are the payload;
        // available() is exact here because the stream reads from a byte array.
        byte[] payload = new byte[rest.available()];
        rest.readFully(payload);
        return new PublishMqttMessage(header, new PublishVariableHeader(topic, messageId),
            payload);
      }
      case SUBACK: {
        MessageIdVariableHeader vh = new MessageIdVariableHeader(rest.readUnsignedShort());
        List<Integer> granted = new ArrayList<Integer>();
        // Each remaining byte is one granted QoS code, in the order of the subscribed topics.
        while (rest.available() > 0) {
          granted.add(rest.readUnsignedByte());
        }
        return new MqttMessage(header, vh, granted);
      }
      case PUBACK:
      case UNSUBACK:
        return new MqttMessage(header, new MessageIdVariableHeader(rest.readUnsignedShort()),
            null);
      // PINGRESP and any other type come back with the header only; any body bytes they had are
      // read but ignored.
      default:
        return new MqttMessage(header, null, null);
    }
  }

  private static void writeString(DataOutputStream out, String value) throws IOException {
    // The prefix counts UTF-8 bytes, not characters: "é" is written as the count 2 followed by two
    // bytes.
    byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
    out.writeShort(bytes.length);
    out.write(bytes);
  }

  private static String readString(DataInputStream in) throws IOException {
    byte[] bytes = new byte[in.readUnsignedShort()];
    in.readFully(bytes);
    return new String(bytes, StandardCharsets.UTF_8);
  }
}
