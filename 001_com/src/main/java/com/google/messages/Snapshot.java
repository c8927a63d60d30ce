/*
 * Reads, writes and sizes a message with twelve fields numbered 1 to 12: four ItemList3 fields
 * (title, subtitle, description, caption), two repeated Record2 lists (primaryItems 2,
 * secondaryItems 3), and single Pair2, RecordList, PairWithListMessage, Envelope,
 * PrimaryFlagMessage and RootMessage fields (7 to 12). mergeFrom sends each tag to a fresh message
 * of the matching type, then sets a has-flag or appends to a list. writeTo and getSerializedSize
 * walk the fields in the same ascending order, skipping unflagged single fields and emitting each
 * list element separately. getSerializedSize stores the total in cachedSize for getCachedSize.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Snapshot extends MessageMicro {
  private ItemList3 caption = null;
  private Envelope envelope = null;
  private boolean hasAnnotation;
  private boolean hasCaption;
  private boolean hasDescription;
  private boolean hasEnvelope;
  private boolean hasLabel;
  private boolean hasMetadata;
  private boolean hasReference;
  private boolean hasSubtitle;
  private boolean hasSummary;
  private boolean hasTitle;
  private PairWithListMessage annotation = null;
  private int cachedSize = -1;
  /**
   * Field 2; starts as the immutable empty list and is replaced with an ArrayList when the first
   * tag-18 entry arrives.
   */
  private List primaryItems = Collections.emptyList();
  private ItemList3 description = null;
  /**
   * Field 3, kept apart from primaryItems although both hold Record2; the tag alone (18 or 26)
   * decides which list an entry joins.
   */
  private List secondaryItems = Collections.emptyList();
  private RootMessage metadata = null;
  private Pair2 label = null;
  private PrimaryFlagMessage summary = null;
  private RecordList reference = null;
  private ItemList3 subtitle = null;
  private ItemList3 title = null;

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
    while (true) {
      int tag = input.a();
      // Every recognised tag here is field<<3|2, wire type 2 (length-delimited): 10 is field 1 and
      // 98 is 12<<3|2, so each tag minus 2, divided by 8, gives the field number.
      switch (tag) {
        case 0:
          return this;
        case 10:
          ItemList3 value = new ItemList3();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          this.hasTitle = true;
          this.title = value;
          break;
        case 18:
          Record2 value2 = new Record2();
          input.readMessage(value2);
          if (value2 == null) {
            throw new NullPointerException();
          }
          if (this.primaryItems.isEmpty()) {
            this.primaryItems = new ArrayList();
          }
          this.primaryItems.add(value2);
          break;
        case 26:
          // value2 is reused here, but a tag-26 message goes only to secondaryItems.
          value2 = new Record2();
          input.readMessage(value2);
          if (value2 == null) {
            throw new NullPointerException();
          }
          if (this.secondaryItems.isEmpty()) {
            this.secondaryItems = new ArrayList();
          }
          this.secondaryItems.add(value2);
          break;
        case 34:
          value = new ItemList3();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          this.hasSubtitle = true;
          this.subtitle = value;
          break;
        case 42:
          value = new ItemList3();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          this.hasDescription = true;
          this.description = value;
          break;
        case 50:
          value = new ItemList3();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          this.hasCaption = true;
          this.caption = value;
          break;
        case 58:
          Pair2 value3 = new Pair2();
          input.readMessage(value3);
          if (value3 == null) {
            throw new NullPointerException();
          }
          this.hasLabel = true;
          this.label = value3;
          break;
        case 66:
          RecordList value4 = new RecordList();
          input.readMessage(value4);
          if (value4 == null) {
            throw new NullPointerException();
          }
          this.hasReference = true;
          this.reference = value4;
          break;
        case 74:
          PairWithListMessage value5 = new PairWithListMessage();
          input.readMessage(value5);
          if (value5 == null) {
            throw new NullPointerException();
          }
          this.hasAnnotation = true;
          this.annotation = value5;
          break;
        case 82:
          // Field 10 parses a whole Envelope, whose own mergeFrom in turn reads an ItemBundle
          // under field number 58777408.
          Envelope value6 = new Envelope();
          input.readMessage(value6);
          if (value6 == null) {
            throw new NullPointerException();
          }
          this.hasEnvelope = true;
          this.envelope = value6;
          break;
        case 90:
          PrimaryFlagMessage value7 = new PrimaryFlagMessage();
          input.readMessage(value7);
          if (value7 == null) {
            throw new NullPointerException();
          }
          this.hasSummary = true;
          this.summary = value7;
          break;
        case 98:
          RootMessage value8 = new RootMessage();
          input.readMessage(value8);
          if (value8 == null) {
            throw new NullPointerException();
          }
          this.hasMetadata = true;
          this.metadata = value8;
          break;
        default:
          // Unknown tags go to input.b; a false result stops parsing and returns the message read
          // so far, lists included.
          if (!input.b(tag)) {
            return this;
          }
          break;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    if (this.hasTitle) {
      output.a(1, this.title);
    }
    // Both lists are written right after title so the output keeps field order 1, 2, 3; an empty
    // list contributes nothing.
    for (Record2 element : (List<Record2>) this.primaryItems) {
      output.a(2, element);
    }
    for (Record2 element : (List<Record2>) this.secondaryItems) {
      output.a(3, element);
    }
    if (this.hasSubtitle) {
      output.a(4, this.subtitle);
    }
    if (this.hasDescription) {
      output.a(5, this.description);
    }
    if (this.hasCaption) {
      output.a(6, this.caption);
    }
    if (this.hasLabel) {
      output.a(7, this.label);
    }
    if (this.hasReference) {
      output.a(8, this.reference);
    }
    if (this.hasAnnotation) {
      output.a(9, this.annotation);
    }
    if (this.hasEnvelope) {
      output.a(10, this.envelope);
    }
    if (this.hasSummary) {
      output.a(11, this.summary);
    }
    if (this.hasMetadata) {
      output.a(12, this.metadata);
    }
  }

  @Override
  public final int getCachedSize() {
    if (this.cachedSize < 0) {
      getSerializedSize();
    }
    return this.cachedSize;
  }

  @Override
  public final int getSerializedSize() {
    int size = 0;
    // Mirrors writeTo step for step; adding a field needs matching changes in mergeFrom, writeTo
    // and here, or the cached size will differ from the bytes written.
    if (this.hasTitle) {
      size = 0 + CodedOutputStreamMicro.b(1, this.title);
    }
    for (Record2 element : (List<Record2>) this.primaryItems) {
      size += CodedOutputStreamMicro.b(2, element);
    }
    for (Record2 element : (List<Record2>) this.secondaryItems) {
      size += CodedOutputStreamMicro.b(3, element);
    }
    if (this.hasSubtitle) {
      size += CodedOutputStreamMicro.b(4, this.subtitle);
    }
    if (this.hasDescription) {
      size += CodedOutputStreamMicro.b(5, this.description);
    }
    if (this.hasCaption) {
      size += CodedOutputStreamMicro.b(6, this.caption);
    }
    if (this.hasLabel) {
      size += CodedOutputStreamMicro.b(7, this.label);
    }
    if (this.hasReference) {
      size += CodedOutputStreamMicro.b(8, this.reference);
    }
    if (this.hasAnnotation) {
      size += CodedOutputStreamMicro.b(9, this.annotation);
    }
    if (this.hasEnvelope) {
      size += CodedOutputStreamMicro.b(10, this.envelope);
    }
    if (this.hasSummary) {
      size += CodedOutputStreamMicro.b(11, this.summary);
    }
    if (this.hasMetadata) {
      size += CodedOutputStreamMicro.b(12, this.metadata);
    }
    this.cachedSize = size;
    return size;
  }
}
