/*
 * Encodes a name string (field 1) and a float score (field 2) with protobuf-micro. mergeFrom sets
 * each value along with its presence flag, writeTo writes present fields in field order, and f()
 * sums their sizes into cachedSize, which e() returns.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

public final class Measurement extends com.google.protobuf.micro.MessageMicro {
  private boolean hasName = false;
  private String name_ = "";

  private boolean hasScore = false;
  private float score_ = 0F;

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
        case 10: {
          String temp = input.f();

          hasName = true;
          name_ = temp;
          break;
        }
        // Tag 21 is field 2 with wire type 5, the fixed 32-bit form. The int from input.i() is
        // reinterpreted as float bits by Float.intBitsToFloat, not converted numerically.
        case 21: {
          float temp = Float.intBitsToFloat(input.i());

          hasScore = true;
          score_ = temp;
          break;
        }
      }
    }
  }


  @Override
  public final void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
                      throws java.io.IOException {
    if (hasName) {
      output.writeString(1, name_);
    }
    if (hasScore) {
      output.writeFloat(2, score_);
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
   * Example: name "x" plus a score gives 3 bytes for the name (tag, length, one char) and 5 for
   * the score (tag plus four float bytes), for a total of 8.
   */
  @Override
  public final int f() {
    int size = 0;
    if (hasName) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(1, name_);
    }
    if (hasScore) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeFloatSize(2, score_);
    }
    cachedSize = size;
    return size;
  }
}
