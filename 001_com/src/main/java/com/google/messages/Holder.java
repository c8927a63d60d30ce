/*
 * Holds one optional HolderData message under field number 58485188 for protobuf-micro encoding.
 * mergeFrom keeps the last one read and sets hasHolder, writeTo writes it only when that flag is
 * set, and f() sums its size into cachedSize for e().
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

public final class Holder extends com.google.protobuf.micro.MessageMicro {
  private boolean hasHolder = false;
  /**
   * Null until mergeFrom reads this field. writeTo and f() touch it only while hasHolder is true.
   */
  private HolderData holder_ = null;

  private int cachedSize = -1;


  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:  return this;
        default: {
          if (!input.b(tag)) {
            return this;
          }
          break;
        }
        // 467881506 equals 58485188 << 3 | 2: the field number writeTo uses, combined with the
        // length-delimited wire type.
        case 467881506: {
          HolderData temp = new HolderData();
          input.readMessage(temp);
          if (temp == null) {
            throw new NullPointerException();
          }
          hasHolder = true;
          holder_ = temp;
          break;
        }
      }
    }
  }


  @Override
  public final void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
                      throws java.io.IOException {
    if (hasHolder) {
      output.a(58485188, holder_);
    }
  }

  @Override
  public final int e() {
    if (cachedSize < 0) {
      // Force initialization of cachedSize.
      f();
    }
    return cachedSize;
  }


  @Override
  public final int f() {
    int size = 0;
    if (hasHolder) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.b(58485188, holder_);
    }
    cachedSize = size;
    return size;
  }
}
