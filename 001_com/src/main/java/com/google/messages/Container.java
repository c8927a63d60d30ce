/*
 * Wraps a single repeated field of Holder messages (field 1) for protobuf-micro encoding.
 * mergeFrom appends each Holder it reads, writeTo emits every Holder in list order, and f() sums
 * their sizes into cachedSize, which e() returns lazily. An empty list encodes to zero bytes.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.util.List;

public final class Container extends com.google.protobuf.micro.MessageMicro {
  /**
   * Stays the immutable empty list until the first Holder arrives, when mergeFrom replaces it with
   * an ArrayList.
   */
  private List items_ = java.util.Collections.emptyList();

  private int cachedSize = -1;


  /**
   * Each Holder read is appended. Reading ends when input.a() yields 0, or when input.b returns
   * false for an unmatched value.
   */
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
        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the length-delimited form that a nested
        // message uses.
        case 10: {
          Holder temp = new Holder();
          input.readMessage(temp);
          if (temp == null) {
            throw new NullPointerException();
          }
          if (items_.isEmpty()) {
            items_ = new java.util.ArrayList();
          }
          items_.add(temp);
          break;
        }
      }
    }
  }


  @Override
  public final void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
                      throws java.io.IOException {
    for (Holder element : (List<Holder>) items_) {
      output.a(1, element);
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
    for (Holder element : (List<Holder>) items_) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro
          .b(1, element);
    }
    cachedSize = size;
    return size;
  }
}
