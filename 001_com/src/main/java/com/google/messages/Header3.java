/*
 * Reads, writes and sizes a message with two ItemList3 fields (1, 2) and a RootMessage field (3),
 * each with a has-flag that mergeFrom sets when it reads the field. writeTo and getSerializedSize
 * both skip unflagged fields and visit the rest in field order 1 to 3. getSerializedSize stores
 * its total in cachedSize for getCachedSize. Fields never read stay null with their flag false.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Header3 extends MessageMicro {
  private boolean hasFirst;
  private boolean hasSecond;
  private boolean hasThird;
  private ItemList3 first = null;
  private ItemList3 second = null;
  private RootMessage third = null;
  private int cachedSize = -1;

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
          // Tag 26 is field 3 with wire type 2 (3<<3|2); unlike tags 10 and 18 it builds a
          // RootMessage, so the write and size steps for number 3 also pass a RootMessage.
          RootMessage value2 = new RootMessage();
          input.readMessage(value2);
          if (value2 == null) {
            throw new NullPointerException();
          }
          this.hasThird = true;
          this.third = value2;
          break;
        default:
          // Unrecognised tags are handed to input.b; a false result ends parsing early and returns
          // the partly filled message.
          if (!input.b(tag)) {
            return this;
          }
          break;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    // The has-flags, not null checks, decide what is written: a field is skipped exactly when its
    // flag is false, and getSerializedSize applies the same test.
    if (this.hasFirst) {
      output.a(1, this.first);
    }
    if (this.hasSecond) {
      output.a(2, this.second);
    }
    if (this.hasThird) {
      output.a(3, this.third);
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
    this.cachedSize = size;
    return size;
  }
}
