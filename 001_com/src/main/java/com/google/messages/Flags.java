/*
 * Decodes and encodes two optional booleans, fields 1 and 2, with protobuf-micro. Unlike the
 * sibling messages, it exposes getters and has-methods, and writeTo and f() read the fields
 * through them. A field counts as present only after mergeFrom reads it, so a default false that
 * was never read is not written.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

public final class Flags extends com.google.protobuf.micro.MessageMicro {
  private boolean hasValue = false;
  private boolean value = false;

  private boolean hasFlag = false;
  private boolean flag = false;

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
        // Tag 8 is field 1 as a varint (1 << 3 | 0), and tag 16 is field 2. A repeated occurrence
        // overwrites the earlier value.
        case 8: {
          boolean temp = input.e();

          hasValue = true;
          value = temp;
          break;
        }
        case 16: {
          boolean temp = input.e();

          hasFlag = true;
          flag = temp;
          break;
        }
      }
    }
  }


  /**
   * Returns false when the field was never read. Use hasValue() to tell that case apart from an
   * explicit false.
   */
  public final boolean getValue() {
    return value;
  }


  public final boolean hasValue() {
    return hasValue;
  }


  public final boolean getFlag() {
    return flag;
  }


  public final boolean hasFlag() {
    return hasFlag;
  }


  @Override
  public final void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
                      throws java.io.IOException {
    if (hasValue()) {
      output.writeBool(1, getValue());
    }
    if (hasFlag()) {
      output.writeBool(2, getFlag());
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


  /**
   * Example: both fields present gives 2 + 2 = 4 bytes, since each bool costs one tag byte and one
   * value byte. With neither present the size is 0.
   */
  @Override
  public final int f() {
    int size = 0;
    if (hasValue()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeBoolSize(1, getValue());
    }
    if (hasFlag()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeBoolSize(2, getFlag());
    }
    cachedSize = size;
    return size;
  }
}
