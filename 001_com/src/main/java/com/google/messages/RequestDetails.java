/*
 * Reads, writes and sizes a message with four single ItemList3 fields (1, 2, 4, 6), one ItemList5
 * field (3) and a repeated list of Header3 messages (5). mergeFrom sets has-flags and values for
 * the single fields, replacing earlier values, and appends each Header3 to entries. writeTo and
 * getSerializedSize visit the fields in number order 1 to 6, skipping unflagged single fields and
 * writing each list element as a separate field-5 entry. getSerializedSize stores its sum in
 * cachedSize for getCachedSize. Field names do not track numbers: fifth is field 6.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RequestDetails extends MessageMicro {
  private boolean hasFifth;
  private boolean hasFirst;
  private boolean hasFourth;
  private boolean hasSecond;
  private boolean hasThird;
  /**
   * Field 6 (tag 50 = 6<<3|2), not field 5; field 5 is the entries list.
   */
  private ItemList3 fifth = null;
  private ItemList3 first = null;
  private ItemList3 fourth = null;
  private ItemList3 second = null;
  /**
   * The only ItemList5 field; mergeFrom builds it from tag 26 = 3<<3|2.
   */
  private ItemList5 third = null;
  private int cachedSize = -1;
  /**
   * Repeated Header3 values for field 5; the shared immutable empty list is replaced by an
   * ArrayList on the first entry so that add does not throw.
   */
  private List entries = Collections.emptyList();

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          ItemList3 value = new ItemList3();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          this.hasFirst = true;
          this.first = value;
          break;
        case 18:
          value = new ItemList3();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          this.hasSecond = true;
          this.second = value;
          break;
        case 26:
          ItemList5 value2 = new ItemList5();
          input.readMessage(value2);
          if (value2 == null) {
            throw new NullPointerException();
          }
          this.hasThird = true;
          this.third = value2;
          break;
        case 34:
          value = new ItemList3();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          this.hasFourth = true;
          this.fourth = value;
          break;
        // Tag 42 (5<<3|2) belongs to the repeated field, so each occurrence adds a Header3 instead
        // of overwriting the previous one.
        case 42:
          Header3 value3 = new Header3();
          input.readMessage(value3);
          if (value3 == null) {
            throw new NullPointerException();
          }
          // For example, two tag-42 entries yield a two-element ArrayList in the order read.
          if (this.entries.isEmpty()) {
            this.entries = new ArrayList();
          }
          this.entries.add(value3);
          break;
        case 50:
          value = new ItemList3();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          this.hasFifth = true;
          this.fifth = value;
          break;
        default:
          // Unknown tags go to input.b; a false result stops parsing and returns what has been
          // read so far.
          if (!input.b(tag)) {
            return this;
          }
          break;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    if (this.hasFirst) {
      output.a(1, this.first);
    }
    if (this.hasSecond) {
      output.a(2, this.second);
    }
    if (this.hasThird) {
      output.a(3, this.third);
    }
    if (this.hasFourth) {
      output.a(4, this.fourth);
    }
    // Written between fields 4 and 6 to keep ascending field order; the size loop in
    // getSerializedSize follows the same order.
    for (Header3 element : (List<Header3>) this.entries) {
      output.a(5, element);
    }
    if (this.hasFifth) {
      output.a(6, this.fifth);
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
    if (this.hasFirst) {
      size = 0 + CodedOutputStreamMicro.b(1, this.first);
    }
    if (this.hasSecond) {
      size += CodedOutputStreamMicro.b(2, this.second);
    }
    if (this.hasThird) {
      size += CodedOutputStreamMicro.b(3, this.third);
    }
    if (this.hasFourth) {
      size += CodedOutputStreamMicro.b(4, this.fourth);
    }
    for (Header3 element : (List<Header3>) this.entries) {
      size += CodedOutputStreamMicro.b(5, element);
    }
    if (this.hasFifth) {
      size += CodedOutputStreamMicro.b(6, this.fifth);
    }
    this.cachedSize = size;
    return size;
  }
}
