/*
 * Reads and writes a message with an optional nested ItemList3 at field 1 and a repeated Item4 at
 * field 2. mergeFrom fills the fields from a stream, and writeTo emits the fields that are set, in
 * field order. f() sums the same fields' encoded sizes into cachedSize, and e() returns that value
 * without recomputing once f() has run.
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
 * Message containing a head list and a repeated item field.
 */
public final class BatchRequest2 extends MessageMicro {

  private boolean hasHead;
  private ItemList3 head;

  /**
   * Holds Item4 objects. It starts as the shared immutable empty list and is swapped for an
   * ArrayList before the first append, because adding to the empty list would throw.
   */
  private List items;

  /**
   * -1 means no size has been computed yet; only f() assigns it.
   */
  private int cachedSize;

  public BatchRequest2() {
    head = null;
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
        // Tag 10 is field 1 with wire type 2, that is (1 << 3) | 2. A repeated tag replaces the
        // stored head with a newly read object instead of merging into it.
        case 10:
          ItemList3 head = new ItemList3();
          in.readMessage(head);
          if (head == null) {
            throw new NullPointerException();
          }
          hasHead = true;
          this.head = head;
          break;
        case 18:
          Item4 items = new Item4();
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
    if (hasHead) {
      out.a(1, head);
    }
    for (Item4 i : (List<Item4>) items) {
      out.a(2, i);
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
    if (hasHead) {
      size += CodedOutputStreamMicro.b(1, head);
    }
    for (Item4 i : (List<Item4>) items) {
      size += CodedOutputStreamMicro.b(2, i);
    }
    cachedSize = size;
    return size;
  }
}
