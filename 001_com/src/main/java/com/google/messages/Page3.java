/*
 * Parses, writes and sizes a page message with two strings (fields 1 and 13), nine singular
 * submessages of ItemList5, ItemList3 and RootMessage, and two repeated RecordSeven lists (fields
 * 11 and 12). a(b) stores each field as its tag arrives and sets the matching has-flag. a(output)
 * then writes flagged fields and list elements in field-number order. f() sums the same terms into
 * cachedSize, which e() returns once it is non-negative.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Page3 extends c {
  private ItemList5 banner_ = null;
  private ItemList3 body_ = null;
  private ItemList3 caption_ = null;
  private ItemList3 credit_ = null;
  private RootMessage footer_ = null;
  private ItemList5 header_ = null;
  private String link_ = "";
  /**
   * links_ and sections_ start as the immutable Collections.emptyList() and are swapped for an
   * ArrayList on their first element.
   */
  private List links_ = Collections.emptyList();
  private ItemList3 note_ = null;
  private List sections_ = Collections.emptyList();
  private ItemList3 sidebar_ = null;
  private ItemList3 summary_ = null;
  private String title_ = "";
  private boolean hasBanner;
  private boolean hasBody;
  private boolean hasCaption;
  private boolean hasCredit;
  private boolean hasFooter;
  private boolean hasHeader;
  private boolean hasLink;
  private boolean hasNote;
  private boolean hasSidebar;
  private boolean hasSummary;
  private boolean hasTitle;
  private int cachedSize = -1;

  @Override
  public final c a(b input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        // Tag 0 returns; any unlisted tag goes to input.b, and a false result ends parsing, with
        // nothing of that field stored.
        case 0:
          return this;
        default:
          if (!input.b(tag)) {
            return this;
          }
          break;
        // Tags follow (field << 3) | wire type: 10 is field 1 with type 2 and 106 is field 13 with
        // type 2, so every case here is length-delimited.
        case 10:
          title_ = input.f();
          hasTitle = true;
          break;
        // header_ and banner_ (fields 2 and 6) share the ItemList5 type, and the local subBuilder
        // is reused for both.
        case 18:
          ItemList5 subBuilder = new ItemList5();
          input.a(subBuilder);
          if (subBuilder == null) {
            throw new NullPointerException();
          }
          hasHeader = true;
          header_ = subBuilder;
          break;
        case 26:
          // Six fields (3, 4, 5, 7, 8 and 9) decode into ItemList3; each occurrence builds a new
          // instance, and a repeat overwrites rather than merges.
          ItemList3 subBuilder2 = new ItemList3();
          input.a(subBuilder2);
          if (subBuilder2 == null) {
            throw new NullPointerException();
          }
          hasSummary = true;
          summary_ = subBuilder2;
          break;
        case 34:
          subBuilder2 = new ItemList3();
          input.a(subBuilder2);
          if (subBuilder2 == null) {
            throw new NullPointerException();
          }
          hasBody = true;
          body_ = subBuilder2;
          break;
        case 42:
          subBuilder2 = new ItemList3();
          input.a(subBuilder2);
          if (subBuilder2 == null) {
            throw new NullPointerException();
          }
          hasSidebar = true;
          sidebar_ = subBuilder2;
          break;
        case 50:
          subBuilder = new ItemList5();
          input.a(subBuilder);
          if (subBuilder == null) {
            throw new NullPointerException();
          }
          hasBanner = true;
          banner_ = subBuilder;
          break;
        case 58:
          subBuilder2 = new ItemList3();
          input.a(subBuilder2);
          if (subBuilder2 == null) {
            throw new NullPointerException();
          }
          hasCaption = true;
          caption_ = subBuilder2;
          break;
        case 66:
          subBuilder2 = new ItemList3();
          input.a(subBuilder2);
          if (subBuilder2 == null) {
            throw new NullPointerException();
          }
          hasCredit = true;
          credit_ = subBuilder2;
          break;
        case 74:
          subBuilder2 = new ItemList3();
          input.a(subBuilder2);
          if (subBuilder2 == null) {
            throw new NullPointerException();
          }
          hasNote = true;
          note_ = subBuilder2;
          break;
        case 82:
          RootMessage subBuilder3 = new RootMessage();
          input.a(subBuilder3);
          if (subBuilder3 == null) {
            throw new NullPointerException();
          }
          hasFooter = true;
          footer_ = subBuilder3;
          break;
        // Fields 11 and 12 are repeated: each occurrence appends a new RecordSeven, so wire order
        // is kept and duplicates are all retained.
        case 90:
          RecordSeven subBuilder4 = new RecordSeven();
          input.a(subBuilder4);
          if (subBuilder4 == null) {
            throw new NullPointerException();
          }
          // Adding to Collections.emptyList() would throw UnsupportedOperationException, hence the
          // swap to ArrayList on the first element.
          if (sections_.isEmpty()) {
            sections_ = new ArrayList();
          }
          sections_.add(subBuilder4);
          break;
        case 98:
          subBuilder4 = new RecordSeven();
          input.a(subBuilder4);
          if (subBuilder4 == null) {
            throw new NullPointerException();
          }
          if (links_.isEmpty()) {
            links_ = new ArrayList();
          }
          links_.add(subBuilder4);
          break;
        case 106:
          link_ = input.f();
          hasLink = true;
          break;
      }
    }
  }

  @Override
  public final void a(CodedOutputStreamMicro output) throws IOException {
    if (hasTitle) {
      output.a(1, title_);
    }
    if (hasHeader) {
      output.a(2, header_);
    }
    if (hasSummary) {
      output.a(3, summary_);
    }
    if (hasBody) {
      output.a(4, body_);
    }
    if (hasSidebar) {
      output.a(5, sidebar_);
    }
    if (hasBanner) {
      output.a(6, banner_);
    }
    if (hasCaption) {
      output.a(7, caption_);
    }
    if (hasCredit) {
      output.a(8, credit_);
    }
    if (hasNote) {
      output.a(9, note_);
    }
    if (hasFooter) {
      output.a(10, footer_);
    }
    // List elements are written one per tag, between field 10 and field 13, so the link string
    // comes last.
    for (RecordSeven element2 : (List<RecordSeven>) sections_) {
      output.a(11, element2);
    }
    for (RecordSeven element2 : (List<RecordSeven>) links_) {
      output.a(12, element2);
    }
    if (hasLink) {
      output.a(13, link_);
    }
  }

  @Override
  public final int e() {
    // -1 means not yet computed; the first call runs f(), and later calls reuse its result.
    if (cachedSize < 0) {
      f();
    }
    return cachedSize;
  }

  @Override
  public final int f() {
    // Follows a(output) field for field under the same flags; with only title and one section set,
    // the total is the field-1 term plus one field-11 term.
    int cachedSize = 0;
    if (hasTitle) {
      cachedSize = 0 + CodedOutputStreamMicro.b(1, title_);
    }
    if (hasHeader) {
      cachedSize += CodedOutputStreamMicro.b(2, header_);
    }
    if (hasSummary) {
      cachedSize += CodedOutputStreamMicro.b(3, summary_);
    }
    if (hasBody) {
      cachedSize += CodedOutputStreamMicro.b(4, body_);
    }
    if (hasSidebar) {
      cachedSize += CodedOutputStreamMicro.b(5, sidebar_);
    }
    if (hasBanner) {
      cachedSize += CodedOutputStreamMicro.b(6, banner_);
    }
    if (hasCaption) {
      cachedSize += CodedOutputStreamMicro.b(7, caption_);
    }
    if (hasCredit) {
      cachedSize += CodedOutputStreamMicro.b(8, credit_);
    }
    if (hasNote) {
      cachedSize += CodedOutputStreamMicro.b(9, note_);
    }
    if (hasFooter) {
      cachedSize += CodedOutputStreamMicro.b(10, footer_);
    }
    // Each list element adds its own term; empty lists add nothing.
    for (RecordSeven element2 : (List<RecordSeven>) sections_) {
      cachedSize += CodedOutputStreamMicro.b(11, element2);
    }
    for (RecordSeven element2 : (List<RecordSeven>) links_) {
      cachedSize += CodedOutputStreamMicro.b(12, element2);
    }
    if (hasLink) {
      cachedSize += CodedOutputStreamMicro.b(13, link_);
    }
    this.cachedSize = cachedSize;
    return cachedSize;
  }
}
