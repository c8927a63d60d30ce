/*
 * Parses, writes and sizes one protobuf-micro message with three nested ItemList3 fields (numbers
 * 1 to 3) and a string field (number 4), each paired with a has-flag. mergeFrom fills the values
 * and sets the flags from a CodedInputStreamMicro. writeTo emits only flagged fields in ascending
 * field order, and getSerializedSize adds up the same flagged fields and stores the total in
 * cachedSize. getCachedSize reuses that stored total, so the output-side methods must agree on
 * which fields and numbers they visit.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Detail extends MessageMicro {
  private boolean hasFirst;
  private boolean hasFourth;
  private boolean hasSecond;
  private boolean hasThird;
  private ItemList3 first = null;
  private ItemList3 second = null;
  private ItemList3 third = null;
  private String fourth = "";
  /**
   * -1 marks a size that has not been computed; getCachedSize treats any negative value that way
   * and calls getSerializedSize, which overwrites it with a total of zero or more.
   */
  private int cachedSize = -1;

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Case labels are protobuf tags, the field number shifted left three bits plus the wire
        // type: 10 = 1<<3|2, 18 = 2<<3|2, 26 = 3<<3|2, 34 = 4<<3|2, all wire type 2
        // (length-delimited), matching the numbers writeTo uses.
        case 10:
          ItemList3 value = new ItemList3();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          this.hasFirst = true;
          // A second field-1 entry replaces the earlier ItemList3 outright instead of merging into
          // it.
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
        case 34:
          String value2 = input.f();
          this.hasFourth = true;
          this.fourth = value2;
          break;
        default:
          // Any other tag is passed to input.b; when that returns false, parsing stops and returns
          // this with whatever was read so far.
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
      output.writeString(4, this.fourth);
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
    // Starting from 0 means a message with no flags set sizes to 0, and getCachedSize then returns
    // 0 without recomputing.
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
      size += CodedOutputStreamMicro.computeStringSize(4, this.fourth);
    }
    this.cachedSize = size;
    return size;
  }
}
