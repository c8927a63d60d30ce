/*
 * Holds a head PayloadHolder (field 1), a repeated list of PayloadHolder items (field 2) and a
 * tail PayloadHolder (field 3). mergeFrom reads them from a CodedInputStreamMicro, replacing head
 * or tail on each new occurrence and appending items. writeTo emits head, every item, then tail.
 * f() sums the encoded size of the same fields in the same order and caches it for e(). The
 * getters return null, or the empty list, for parts absent from the input.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ChainedEntries extends MessageMicro {
  private PayloadHolder head = null;
  private List items;
  private PayloadHolder tail;
  private boolean hasHead;
  private boolean hasTail;
  private int cachedSize;

  public ChainedEntries() {
    // The immutable empty list is the default, so getItems on a message with no parsed items
    // returns a list that cannot be added to.
    this.items = Collections.emptyList();
    this.tail = null;
    this.cachedSize = -1;
  }

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
    while(true) {
      int tag = input.a();
      switch(tag) {
      // Tags other than 0, 10, 18 and 26 go to input.b; parsing stops when it returns false,
      // otherwise the loop reads the next tag.
      default:
        if(!input.b(tag)) {
          return this;
        }
        break;
      case 0:
        return this;
      case 10:
        PayloadHolder newHead = new PayloadHolder();
        input.readMessage(newHead);
        if(newHead == null) {
          throw new NullPointerException();
        }

        this.hasHead = true;
        this.head = newHead;
        break;
      // Tag 18 is field 2 with wire type 2; each occurrence adds one element, so the list keeps
      // input order.
      case 18:
        PayloadHolder newItem = new PayloadHolder();
        input.readMessage(newItem);
        if(newItem == null) {
          throw new NullPointerException();
        }

        if(this.items.isEmpty()) {
          this.items = new ArrayList();
        }

        this.items.add(newItem);
        break;
      // As the last case this one needs no break: control leaves the switch and the loop reads the
      // next tag.
      case 26:
        PayloadHolder newTail = new PayloadHolder();
        input.readMessage(newTail);
        if(newTail == null) {
          throw new NullPointerException();
        }

        this.hasTail = true;
        this.tail = newTail;
      }
    }
  }

  public final PayloadHolder getHead() {
    return this.head;
  }

  public final List getItems() {
    return this.items;
  }

  public final PayloadHolder getTail() {
    return this.tail;
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    if(this.hasHead) {
      output.a(1, this.head);
    }

    Iterator iterator = this.items.iterator();

    while(iterator.hasNext()) {
      PayloadHolder item = (PayloadHolder)iterator.next();
      output.a(2, item);
    }

    if(this.hasTail) {
      output.a(3, this.tail);
    }

  }

  @Override
  public final int e() {
    if(this.cachedSize < 0) {
      this.f();
    }

    return this.cachedSize;
  }

  @Override
  public final int f() {
    int size = 0;
    if(this.hasHead) {
      size = 0 + CodedOutputStreamMicro.b(1, this.head);
    }

    Iterator iterator = this.items.iterator();

    while(iterator.hasNext()) {
      PayloadHolder item = (PayloadHolder)iterator.next();
      size += CodedOutputStreamMicro.b(2, item);
    }

    if(this.hasTail) {
      size += CodedOutputStreamMicro.b(3, this.tail);
    }

    this.cachedSize = size;
    return size;
  }
}
