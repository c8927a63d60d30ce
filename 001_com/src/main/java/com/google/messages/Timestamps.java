/*
 * Encodes three optional numeric fields with protobuf-micro: a long under field 1 and two ints
 * under fields 2 and 3. mergeFrom reads each value into its field and sets its has-flag, writeTo
 * writes the present ones in field order, and f() totals their sizes into cachedSize, which e()
 * returns once computed.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

public final class Timestamps extends com.google.protobuf.micro.MessageMicro {
  private boolean hasTimestamp = false;
  private long timestamp_ = 0L;

  private boolean hasFirstValue = false;
  private int firstValue_ = 0;

  private boolean hasSecondValue = false;
  private int secondValue_ = 0;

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
        // Tag 8 is field 1 with the varint wire type (1 << 3 | 0). A later occurrence overwrites
        // the earlier value.
        case 8: {
          long temp = input.c();

          hasTimestamp = true;
          timestamp_ = temp;
          break;
        }
        // Tags 21 and 29 are fields 2 and 3 with wire type 5, the fixed 32-bit form (2 << 3 | 5
        // and 3 << 3 | 5). input.i() supplies the value for both.
        case 21: {
          int temp = input.i();

          hasFirstValue = true;
          firstValue_ = temp;
          break;
        }
        case 29: {
          int temp = input.i();

          hasSecondValue = true;
          secondValue_ = temp;
          break;
        }
      }
    }
  }


  @Override
  public final void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
                      throws java.io.IOException {
    if (hasTimestamp) {
      output.b(1, timestamp_);
    }
    if (hasFirstValue) {
      output.b(2, firstValue_);
    }
    if (hasSecondValue) {
      output.b(3, secondValue_);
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
   * Sums only the present fields and caches the result. With nothing present, the size is 0 and
   * writeTo writes no bytes.
   */
  @Override
  public final int f() {
    int size = 0;
    if (hasTimestamp) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.d(1, timestamp_);
    }
    if (hasFirstValue) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.e(2, firstValue_);
    }
    if (hasSecondValue) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.e(3, secondValue_);
    }
    cachedSize = size;
    return size;
  }
}
