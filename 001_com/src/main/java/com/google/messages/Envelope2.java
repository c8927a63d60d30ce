/*
 * Carries one optional ConfigMessage under field number 57033412 and encodes it with
 * protobuf-micro. mergeFrom stores the last payload read and marks it present, writeTo emits it
 * only when present, and f() computes the size that e() caches.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

public final class Envelope2 extends com.google.protobuf.micro.MessageMicro {
  private boolean hasPayload = false;
  private ConfigMessage payload_ = null;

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
        // 456267298 is 57033412 << 3 | 2: the payload's field number combined with the
        // length-delimited wire type, matching the number writeTo uses.
        case 456267298: {
          ConfigMessage temp = new ConfigMessage();
          input.readMessage(temp);
          if (temp == null) {
            throw new NullPointerException();
          }
          hasPayload = true;
          payload_ = temp;
          break;
        }
      }
    }
  }


  @Override
  public final void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
                      throws java.io.IOException {
    // The payload is written only if it was read, under the same field number that f() counts.
    if (hasPayload) {
      output.a(57033412, payload_);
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
    if (hasPayload) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.b(57033412, payload_);
    }
    cachedSize = size;
    return size;
  }
}
