/*
 * Reads and writes a message holding one optional integer at field 1. mergeFrom records the value
 * and marks it present, writeTo emits it only when present, and f() and e() compute and cache its
 * encoded size.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Message with a single int32 field.
 */
public final class CountMessage extends MessageMicro {

  /**
   * Set only by mergeFrom. While it is false, writeTo emits nothing and f() yields 0, even though
   * value reads as 0.
   */
  private boolean hasValue;
  private int value;

  private int cachedSize;

  public CountMessage() {
    this.value = 0;
    this.cachedSize = -1;
  }

  @Override
  public MessageMicro mergeFrom(CodedInputStreamMicro in) {
    while (true) {
      int tag = in.a();
      switch (tag) {
        case 0:
          return this;
        // Tag 8 is field 1 with varint wire type 0, that is (1 << 3) | 0. A later occurrence
        // overwrites the earlier value.
        case 8:
          int count = in.d();
          this.hasValue = true;
          this.value = count;
          break;
        // Any other tag goes to in.b. The loop continues if that returns true; otherwise mergeFrom
        // returns this with only the fields read so far.
        default:
          if (in.b(tag)) {
            break;
          }
          return this;
      }
    }
  }

  @Override
  public void writeTo(CodedOutputStreamMicro out) throws IOException {
    if (hasValue) {
      out.a(1, this.value);
    }
  }

  @Override
  public int e() {
    if (cachedSize < 0) {
      f();
    }
    return cachedSize;
  }

  @Override
  public int f() {
    int size = 0;
    if (hasValue) {
      size += CodedOutputStreamMicro.d(1, this.value);
    }
    cachedSize = size;
    return size;
  }
}
