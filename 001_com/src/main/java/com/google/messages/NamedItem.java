/*
 * Reads and writes a message with a nested ItemList3 at field 1 and a string label at field 2.
 * mergeFrom stores each one when it meets tag 10 or 18, and writeTo emits the present ones in
 * field order. f() adds up the same fields, so the size it caches for e() matches the bytes
 * written.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Named item message containing a head item list and a label.
 */
public final class NamedItem extends MessageMicro {

  private boolean hasHead;
  private ItemList3 head;

  private boolean hasLabel;
  private String label;

  private int cachedSize;

  public NamedItem() {
    head = null;
    // An absent label stays "" and is not written, since hasLabel stays false.
    label = "";
    cachedSize = -1;
  }

  @Override
  public MessageMicro mergeFrom(CodedInputStreamMicro in) {
    while (true) {
      int tag = in.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          ItemList3 head = new ItemList3();
          in.readMessage(head);
          if (head == null) {
            throw new NullPointerException();
          }
          hasHead = true;
          this.head = head;
          break;
        // Tag 18 = (2 << 3) | 2. A later label overwrites an earlier one.
        case 18:
          String label = in.f();
          hasLabel = true;
          this.label = label;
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
    if (hasLabel) {
      out.writeString(2, this.label);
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
    if (hasLabel) {
      size += CodedOutputStreamMicro.computeStringSize(2, this.label);
    }
    cachedSize = size;
    return size;
  }
}
