/*
 * Reads and writes a message with an integer count (field 1), a nested ItemList3 (field 2) and a
 * bool flag (field 3), and exposes the count. mergeFrom sets each value together with its presence
 * flag, and writeTo emits only present fields, in field order. f() sums the same fields into
 * cachedSize, which e() returns once it has been computed.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Message with a count, an item list and a boolean flag.
 */
public final class PagedResult extends MessageMicro {

  private boolean hasCount;
  private int count;

  private boolean hasItem;
  private ItemList3 item;

  private boolean hasFlag;
  private boolean flag;

  private int cachedSize;

  public PagedResult() {
    this.count = 0;
    this.item = null;
    this.flag = false;
    this.cachedSize = -1;
  }

  /**
   * Returns 0 both when the count was absent and when it was read as 0, because the presence flag
   * is not exposed.
   */
  public int getCount() {
    return this.count;
  }

  @Override
  public MessageMicro mergeFrom(CodedInputStreamMicro in) {
    while (true) {
      int tag = in.a();
      switch (tag) {
        case 0:
          return this;
        // Tags 8, 18 and 24 are fields 1, 2 and 3 with wire types 0, 2 and 0, for example (2 << 3)
        // | 2 = 18. A repeated tag overwrites the earlier value or object.
        case 8:
          int count = in.d();
          this.hasCount = true;
          this.count = count;
          break;
        case 18:
          ItemList3 item = new ItemList3();
          in.readMessage(item);
          if (item == null) {
            throw new NullPointerException();
          }
          this.hasItem = true;
          this.item = item;
          break;
        case 24:
          boolean flag = in.e();
          this.hasFlag = true;
          this.flag = flag;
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
    if (hasCount) {
      out.a(1, this.count);
    }
    if (hasItem) {
      out.a(2, this.item);
    }
    if (hasFlag) {
      out.writeBool(3, this.flag);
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
    if (hasCount) {
      size += CodedOutputStreamMicro.d(1, this.count);
    }
    if (hasItem) {
      size += CodedOutputStreamMicro.b(2, this.item);
    }
    if (hasFlag) {
      size += CodedOutputStreamMicro.computeBoolSize(3, this.flag);
    }
    cachedSize = size;
    return size;
  }
}
