/*
 * Reads, writes and sizes a message with five single ItemList3 fields (1, 2, 3, 5, 6), an int
 * count (4), a repeated ItemList3 list (7) and a string label (8). mergeFrom dispatches on each
 * tag, setting the matching has-flag for single fields and appending to items for field 7. writeTo
 * emits flagged fields and every list element in field order 1 to 8, and getSerializedSize walks
 * the same sequence, storing the sum in cachedSize for getCachedSize. Field names do not follow
 * the numbers: fourth is field 5 and fifth is field 6.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Record extends MessageMicro {
  /**
   * Holds field 6, not field 5; see tag 50 in mergeFrom.
   */
  private ItemList3 fifth = null;
  private boolean hasCount;
  private boolean hasFifth;
  private boolean hasFirst;
  private boolean hasFourth;
  private boolean hasLabel;
  private boolean hasSecond;
  private boolean hasThird;
  private ItemList3 first = null;
  private ItemList3 second = null;
  private ItemList3 third = null;
  /**
   * Field 4; it defaults to 0 and is written only when hasCount is set, so a parsed 0 is written
   * again while the untouched default is not.
   */
  private int count = 0;
  private ItemList3 fourth = null;
  private int cachedSize = -1;
  /**
   * Immutable empty list until the first field-7 entry, when mergeFrom replaces it with an
   * ArrayList so that add does not throw.
   */
  private List items = Collections.emptyList();
  private String label = "";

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
          value = new ItemList3();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          this.hasThird = true;
          this.third = value;
          break;
        case 32:
          // Tag 32 is field 4 with wire type 0 (4<<3|0), the varint type, so count is read as an
          // integer rather than as a nested message.
          int value2 = input.d();
          this.hasCount = true;
          this.count = value2;
          break;
        case 42:
          value = new ItemList3();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          this.hasFourth = true;
          // Tag 42 is 5<<3|2, so fourth holds field 5.
          this.fourth = value;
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
        case 58:
          value = new ItemList3();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          // Swapping in a mutable list here keeps later field-7 entries in arrival order,
          // duplicates included.
          if (this.items.isEmpty()) {
            this.items = new ArrayList();
          }
          this.items.add(value);
          break;
        case 66:
          String value3 = input.f();
          this.hasLabel = true;
          this.label = value3;
          break;
        default:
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
    if (this.hasCount) {
      output.a(4, this.count);
    }
    if (this.hasFourth) {
      output.a(5, this.fourth);
    }
    if (this.hasFifth) {
      output.a(6, this.fifth);
    }
    // Each list element is written as a separate field-7 entry, so an empty list adds no bytes and
    // three elements add three entries.
    for (ItemList3 element : (List<ItemList3>) this.items) {
      output.a(7, element);
    }
    if (this.hasLabel) {
      output.writeString(8, this.label);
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
    if (this.hasCount) {
      size += CodedOutputStreamMicro.d(4, this.count);
    }
    if (this.hasFourth) {
      size += CodedOutputStreamMicro.b(5, this.fourth);
    }
    if (this.hasFifth) {
      size += CodedOutputStreamMicro.b(6, this.fifth);
    }
    // Must visit the list between fields 6 and 8, as writeTo does, so the cached total matches the
    // bytes actually written.
    for (ItemList3 element : (List<ItemList3>) this.items) {
      size += CodedOutputStreamMicro.b(7, element);
    }
    if (this.hasLabel) {
      size += CodedOutputStreamMicro.computeStringSize(8, this.label);
    }
    this.cachedSize = size;
    return size;
  }
}
