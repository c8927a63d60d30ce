/*
 * Parses, writes and sizes a message with two strings, six singular submessages and two repeated
 * lists of RecordSeven, under field numbers 1, 2, 4 to 7, 9 and 11 to 13. a(b) sets each field and
 * its has-flag as its tag arrives. a(output) writes only flagged fields, plus every list element,
 * in ascending field order. f() sums the same fields under the same flags and stores the total,
 * which e() returns while it is non-negative.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Card extends c {
  private String title_ = "";
  private ItemList5 header_ = null;
  private ItemList3 primary_ = null;
  private ItemList3 secondary_ = null;
  private RootMessage footer_ = null;
  private String url_ = "";
  private ItemList3 tertiary_ = null;
  private Annotation2 annotation_ = null;
  private List items_ = Collections.emptyList();
  private List extras_ = Collections.emptyList();
  private boolean hasAnnotation;
  private boolean hasFooter;
  private boolean hasHeader;
  private boolean hasPrimary;
  private boolean hasSecondary;
  private boolean hasTertiary;
  private boolean hasTitle;
  private boolean hasUrl;
  private int cachedSize = -1;

  @Override
  public final c a(b input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        // Tag 0 returns the message; an unlisted tag goes to input.b, and parsing stops if that
        // returns false, so unknown fields are not kept here.
        case 0:
          return this;
        default:
          if (!input.b(tag)) {
            return this;
          }
          break;
        // Tags combine field number and wire type as (field << 3) | type: 10 is field 1 with type
        // 2, and 98 is field 12 with type 2.
        case 10:
          title_ = input.f();
          hasTitle = true;
          break;
        case 18:
          ItemList5 subBuilder = new ItemList5();
          input.a(subBuilder);
          if (subBuilder == null) {
            throw new NullPointerException();
          }
          hasHeader = true;
          header_ = subBuilder;
          break;
        case 34:
          ItemList3 subBuilder2 = new ItemList3();
          input.a(subBuilder2);
          if (subBuilder2 == null) {
            throw new NullPointerException();
          }
          hasPrimary = true;
          primary_ = subBuilder2;
          break;
        // Fields 4, 5 and 9 all decode into ItemList3; each occurrence builds a new instance and
        // overwrites the earlier one rather than merging.
        case 42:
          subBuilder2 = new ItemList3();
          input.a(subBuilder2);
          if (subBuilder2 == null) {
            throw new NullPointerException();
          }
          hasSecondary = true;
          secondary_ = subBuilder2;
          break;
        case 50:
          RootMessage subBuilder3 = new RootMessage();
          input.a(subBuilder3);
          if (subBuilder3 == null) {
            throw new NullPointerException();
          }
          hasFooter = true;
          footer_ = subBuilder3;
          break;
        case 58:
          url_ = input.f();
          hasUrl = true;
          break;
        case 74:
          subBuilder2 = new ItemList3();
          input.a(subBuilder2);
          if (subBuilder2 == null) {
            throw new NullPointerException();
          }
          hasTertiary = true;
          tertiary_ = subBuilder2;
          break;
        case 90:
          Annotation2 subBuilder4 = new Annotation2();
          input.a(subBuilder4);
          if (subBuilder4 == null) {
            throw new NullPointerException();
          }
          hasAnnotation = true;
          annotation_ = subBuilder4;
          break;
        // Repeated fields 12 and 13 append one RecordSeven per occurrence, keeping wire order and
        // every duplicate.
        case 98:
          RecordSeven subBuilder5 = new RecordSeven();
          input.a(subBuilder5);
          if (subBuilder5 == null) {
            throw new NullPointerException();
          }
          // items_ starts as the immutable Collections.emptyList(), so the first element swaps in
          // an ArrayList; adding to the shared empty list would throw
          // UnsupportedOperationException.
          if (items_.isEmpty()) {
            items_ = new ArrayList();
          }
          items_.add(subBuilder5);
          break;
        case 106:
          subBuilder5 = new RecordSeven();
          input.a(subBuilder5);
          if (subBuilder5 == null) {
            throw new NullPointerException();
          }
          if (extras_.isEmpty()) {
            extras_ = new ArrayList();
          }
          extras_.add(subBuilder5);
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
    if (hasPrimary) {
      output.a(4, primary_);
    }
    if (hasSecondary) {
      output.a(5, secondary_);
    }
    if (hasFooter) {
      output.a(6, footer_);
    }
    if (hasUrl) {
      output.a(7, url_);
    }
    if (hasTertiary) {
      output.a(9, tertiary_);
    }
    if (hasAnnotation) {
      output.a(11, annotation_);
    }
    // Each list element is written with its own field tag, so an empty list writes nothing.
    for (RecordSeven element2 : (List<RecordSeven>) items_) {
      output.a(12, element2);
    }
    for (RecordSeven element2 : (List<RecordSeven>) extras_) {
      output.a(13, element2);
    }
  }

  @Override
  public final int e() {
    // -1 marks the size as not yet computed; once f() has run, the stored value is returned
    // without recomputing.
    if (cachedSize < 0) {
      f();
    }
    return cachedSize;
  }

  @Override
  public final int f() {
    // Covers the same fields under the same flags as a(output), kept in step with it; for example,
    // a title alone yields just the field-1 term.
    int cachedSize = 0;
    if (hasTitle) {
      cachedSize = 0 + CodedOutputStreamMicro.b(1, title_);
    }
    if (hasHeader) {
      cachedSize += CodedOutputStreamMicro.b(2, header_);
    }
    if (hasPrimary) {
      cachedSize += CodedOutputStreamMicro.b(4, primary_);
    }
    if (hasSecondary) {
      cachedSize += CodedOutputStreamMicro.b(5, secondary_);
    }
    if (hasFooter) {
      cachedSize += CodedOutputStreamMicro.b(6, footer_);
    }
    if (hasUrl) {
      cachedSize += CodedOutputStreamMicro.b(7, url_);
    }
    if (hasTertiary) {
      cachedSize += CodedOutputStreamMicro.b(9, tertiary_);
    }
    if (hasAnnotation) {
      cachedSize += CodedOutputStreamMicro.b(11, annotation_);
    }
    // Each list element adds its own term, so two items add two field-12 terms.
    for (RecordSeven element2 : (List<RecordSeven>) items_) {
      cachedSize += CodedOutputStreamMicro.b(12, element2);
    }
    for (RecordSeven element2 : (List<RecordSeven>) extras_) {
      cachedSize += CodedOutputStreamMicro.b(13, element2);
    }
    this.cachedSize = cachedSize;
    return cachedSize;
  }
}
