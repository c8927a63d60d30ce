/*
 * Feeds hand-built protobuf bytes, three empty items and a next-page token, to the videos parser
 * and checks the page it returns. It then checks filter: a predicate that keeps everything gives
 * back the same page object, and one that drops the first item gives a new page of two that still
 * carries the token.
 */
package com.google.android.apps.youtube.datalib.v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.apps.youtube.common.fromguava.Predicate;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class ProtoResponseParserTest {

  @Test
  public void videosResponseBecomesAPageOfItemsWithItsTokens() throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    out.writeBytes(1007, ByteString.EMPTY); // items
    out.writeBytes(1007, ByteString.EMPTY);
    out.writeBytes(1007, ByteString.EMPTY);
    out.writeString(100602, "page-3"); // nextPageToken
    out.flush();

    Page2 page = (Page2) ProtoResponseParser.videosParser()
        .parse(new ByteArrayInputStream(bytes.toByteArray()));
    assertEquals(3, page.size());
    assertEquals("page-3", page.getNextToken());

    assertSame(page, page.filter(new Predicate() {
      @Override
      public boolean apply(Object input) {
        return true;
      }
    }));
    // Items are compared by identity, since all three were parsed from equal empty entries.
    final Object first = page.iterator().next();
    Page2 filtered = page.filter(new Predicate() {
      @Override
      public boolean apply(Object input) {
        return input != first;
      }
    });
    assertEquals(2, filtered.size());
    assertEquals("page-3", filtered.getNextToken());
  }
}
