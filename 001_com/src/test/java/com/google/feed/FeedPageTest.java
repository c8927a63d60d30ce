/*
 * Builds a feed page's protobuf bytes with protobuf-java and checks how a Page3 reads and writes
 * them. The page holds two envelopes under field 1007, each wrapping a header with a title and a
 * type, plus a label. It may carry an unknown field between the envelopes, and it ends with a
 * next-page token. After the items are checked, writing the message back must give exactly the
 * bytes built without the unknown field.
 */
package com.google.feed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.micro.b;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

import org.junit.Test;

/** A feed page read from a stream, as the data API's response parser reads it. */
public class FeedPageTest {

  private static byte[] entry(String title, int kind) throws IOException {
    ByteArrayOutputStream header = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(header);
    out.writeString(2, title);
    out.writeInt32(3, kind);
    out.flush();
    ByteArrayOutputStream envelope = new ByteArrayOutputStream();
    out = CodedOutputStream.newInstance(envelope);
    // The header goes in as length-delimited bytes under field 2, so the nested message has to be
    // parsed out of the envelope's payload.
    out.writeByteArray(2, header.toByteArray());
    out.writeString(101, "label");
    out.flush();
    return envelope.toByteArray();
  }

  private static byte[] page(boolean withUnknownField) throws IOException {
    ByteArrayOutputStream page = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(page);
    out.writeByteArray(1007, entry("first", 4));
    // Field 55 sits between the two items, so the round trip also shows that the items keep their
    // read order around a skipped field.
    if (withUnknownField) {
      out.writeString(55, "unknown field");
    }
    out.writeByteArray(1007, entry("second", 6));
    out.writeString(100602, "next-token");
    out.flush();
    return page.toByteArray();
  }

  @Test
  public void pageFromStreamHoldsItsRepeatedItemsAndToken() throws IOException {
    Page3 message = new Page3();
    message.a(b.a(new ByteArrayInputStream(page(true))));

    List<Envelope> items = message.getItemsList();
    assertEquals(2, items.size());
    assertEquals("first", items.get(0).getHeader().getTitle());
    assertEquals(4, items.get(0).getHeader().getType());
    assertEquals("second", items.get(1).getHeader().getTitle());
    assertEquals(6, items.get(1).getHeader().getType());
    assertEquals("label", items.get(1).getLabel());
    assertEquals("next-token", message.getNextPageToken());
    // Written back without the unknown field, in the order read.
    assertArrayEquals(page(false), message.toByteArray());
  }
}
