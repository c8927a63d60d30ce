/*
 * Encodes and decodes several message classes, comparing their bytes with protobuf-java. Either a
 * class produces the bytes and UnknownFieldSet parses them, or CodedOutputStream builds the bytes
 * and the class reads them. The checks cover which fields get written, varint, fixed and
 * floating-point types, skipping unknown fields of each wire type, and rejecting malformed input
 * with InvalidProtocolBufferMicroException.
 */
package com.google.messages;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.feed.MetricSample;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

/** Wire messages of both families, checked against protobuf-java's own reader and writer. */
public class WireMessagesTest {

  /** Builds wire bytes with protobuf-java, independently of the runtime under test. */
  private interface Writer {
    void write(CodedOutputStream out) throws IOException;
  }

  private static byte[] wire(Writer writer) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    writer.write(out);
    out.flush();
    return bytes.toByteArray();
  }

  /** Decoding then encoding gives the same bytes, and the size matches them. */
  private static void assertRoundTrip(MessageMicro empty, byte[] bytes) throws IOException {
    // Merges into a fresh instance; because the output must match byte for byte, the input has to
    // list fields in the order the class writes them, which is why the callers write ascending
    // field numbers.
    MessageMicro message = empty.mergeFrom(bytes);
    byte[] written = message.toByteArray();
    assertArrayEquals(bytes, written);
    assertEquals(written.length, message.getSerializedSize());
  }

  // The player request: a c-family message nesting another c message that nests a MessageMicro.
  @Test
  public void playerRequestEncodesOnlySetFieldsAndDecodesBack() throws IOException {
    OptionedMessage request = new OptionedMessage()
        .setTitle("video-id")
        .setConfig(new CompositeMessage3().setPrimary(
            new ScalarRecord().setName("ad").setActive(true).setTimestamp(-5L)));
    byte[] bytes = request.toByteArray();
    assertEquals(bytes.length, request.getSerializedSize());

    UnknownFieldSet fields = UnknownFieldSet.parseFrom(bytes);
    // Only fields 2 and 4 appear, because unset fields are not written at all.
    assertEquals(new HashSet<>(Arrays.asList(2, 4)), fields.asMap().keySet());
    assertEquals(ByteString.copyFromUtf8("video-id"),
        fields.getField(2).getLengthDelimitedList().get(0));
    UnknownFieldSet options = UnknownFieldSet.parseFrom(fields.getField(4).getLengthDelimitedList().get(0));
    UnknownFieldSet record = UnknownFieldSet.parseFrom(options.getField(1).getLengthDelimitedList().get(0));
    assertEquals(new HashSet<>(Arrays.asList(1, 5, 9)), record.asMap().keySet());
    assertEquals(ByteString.copyFromUtf8("ad"), record.getField(1).getLengthDelimitedList().get(0));
    // The -5 comes back as a raw varint of -5, so the timestamp is written as plain
    // two's-complement int64, not zigzag.
    assertEquals(Long.valueOf(-5L), record.getField(5).getVarintList().get(0));
    // The boolean true goes on the wire as varint 1.
    assertEquals(Long.valueOf(1L), record.getField(9).getVarintList().get(0));

    OptionedMessage decoded = (OptionedMessage) new OptionedMessage().b(bytes);
    assertArrayEquals(bytes, decoded.toByteArray());
    // The options read back equal the field-4 payload, so getOptions returns what setConfig
    // stored.
    assertArrayEquals(options.toByteArray(), decoded.getOptions().toByteArray());
  }

  @Test
  public void floatsDoublesFixed32AndSignedVarintsRoundTrip() throws IOException {
    assertRoundTrip(new MetricSample(), wire(out -> {
      out.writeUInt32(1, 7);
      out.writeDouble(3, -0.25);
      out.writeDouble(4, 1e300);
      out.writeString(5, "ms");
      // protobuf-java writes negative int64 and int32 values as ten-byte varints, so an equal
      // round trip means the class writes them the same way.
      out.writeInt64(6, -1234567890123L);
      out.writeInt32(7, -3);
    }));
    assertRoundTrip(new Timestamps(), wire(out -> {
      out.writeUInt64(1, 1700000000000L);
      // The high bit is set, so the fixed32 field must keep all 32 bits whatever sign the value
      // has in Java.
      out.writeFixed32(2, 0xF0000001);
      out.writeFixed32(3, 42);
    }));
    assertRoundTrip(new FloatValueMessage(), wire(out -> out.writeFloat(1, 3.5f)));
  }

  @Test
  public void unknownFieldsAreSkipped() throws IOException {
    byte[] known = wire(out -> out.writeUInt32(1, 7));
    // Unknown fields of each wire type, length-delimited, fixed64, fixed32 and varint, placed both
    // before and after the one known field.
    byte[] withUnknown = wire(out -> {
      out.writeString(99, "skip me");
      out.writeFixed64(98, 1L);
      out.writeUInt32(1, 7);
      out.writeFixed32(97, 2);
      out.writeUInt64(96, 3L);
    });
    assertArrayEquals(known, new MetricSample().b(withUnknown).toByteArray());
  }

  @Test
  public void malformedBytesEndInInvalidProtocolBufferMicroException() {
    byte[][] inputs = {
        {10, 5, 'a', 'b'},                 // string longer than the input
        {(byte) 0x80},                     // varint cut off
        {8, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
            (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, 1}, // varint too long
        {15, 0},                           // wire type 7
        {12},                              // end-group tag with no group
    };
    for (byte[] input : inputs) {
      // Each malformed input must be rejected by both message classes.
      assertThrows(InvalidProtocolBufferMicroException.class, () -> QueryRequest.parseFrom(input));
      assertThrows(InvalidProtocolBufferMicroException.class, () -> Envelope9.parseFrom(input));
    }
    // Field 4 is a nested message whose own field runs past the nested length.
    assertThrows(InvalidProtocolBufferMicroException.class,
        () -> Envelope9.parseFrom(new byte[] {34, 2, 10, 5, 'a', 'b', 'c', 'd', 'e'}));
  }
}
