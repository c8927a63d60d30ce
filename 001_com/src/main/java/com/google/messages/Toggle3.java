/*
 * Reads and writes a message with one optional bool at field 1. mergeFrom records it with its
 * presence flag, writeTo emits it only when present, and f() and e() compute and cache its size.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Message with a single boolean field.
 */
public final class Toggle3 extends MessageMicro {

  /**
   * Separates an absent flag from one read as false; only a present flag is written or counted by
   * f().
   */
  private boolean hasFlag;
  private boolean flag;

  private int cachedSize;

  public Toggle3() {
    flag = false;
    cachedSize = -1;
  }

  @Override
  public MessageMicro mergeFrom(CodedInputStreamMicro in) {
    while (true) {
      int tag = in.a();
      switch (tag) {
        case 0:
          return this;
        // Tag 8 = (1 << 3) | 0, field 1 with varint wire type. A later occurrence overwrites the
        // earlier value.
        case 8:
          boolean flag = in.e();
          hasFlag = true;
          this.flag = flag;
          break;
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
    if (hasFlag) {
      out.writeBool(1, flag);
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
    if (hasFlag) {
      size += CodedOutputStreamMicro.computeBoolSize(1, flag);
    }
    cachedSize = size;
    return size;
  }
}
