/*
 * Reads and writes a message made of a repeated WrapperMessage2 at field 1. Each tag-10 occurrence
 * in mergeFrom appends a newly filled element. writeTo emits every element in list order, and f()
 * sums each element's encoded size, caching the total for e().
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Represents a collection of items.
 * Contains a repeated field of item wrapper messages.
 */
public final class ItemCollection extends MessageMicro {

  /**
   * Begins as the immutable empty list, which mergeFrom replaces with an ArrayList before the
   * first add. An instance that never reads an element keeps the empty list and writes nothing.
   */
  private List items;

  private int cachedSize;

  public ItemCollection() {
    items = Collections.emptyList();
    cachedSize = -1;
  }

  @Override
  public MessageMicro mergeFrom(CodedInputStreamMicro in) {
    while (true) {
      int tag = in.a();
      switch (tag) {
        case 0:
          return this;
        // Tag 10 is (1 << 3) | 2. Every occurrence adds one element, so duplicates are kept in
        // stream order.
        case 10:
          WrapperMessage2 items = new WrapperMessage2();
          in.readMessage(items);
          if (items == null) {
            throw new NullPointerException();
          }
          if (this.items.isEmpty()) {
            this.items = new ArrayList();
          }
          this.items.add(items);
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
    for (WrapperMessage2 i : (List<WrapperMessage2>) items) {
      out.a(1, i);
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
    for (WrapperMessage2 i : (List<WrapperMessage2>) items) {
      size += CodedOutputStreamMicro.b(1, i);
    }
    cachedSize = size;
    return size;
  }
}
