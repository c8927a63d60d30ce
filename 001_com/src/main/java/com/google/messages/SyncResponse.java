/*
 * Reads and writes a response message with three optional nested messages: ItemList3 at field 1,
 * ItemList5 at field 2 and RootMessage at field 3. mergeFrom fills a new object for each matching
 * tag and sets its presence flag, and writeTo emits present fields in field order. f() totals
 * their encoded sizes into cachedSize, which e() returns without recomputing once it is set.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Contains the head list, items list, and root message.
 */
public final class SyncResponse extends MessageMicro {

  private boolean hasHead;
  private ItemList3 head;

  private boolean hasItems;
  private ItemList5 items;

  private boolean hasRoot;
  private RootMessage root;

  /**
   * -1 means not yet computed. e() calls f() only in that case, and only f() assigns this field.
   */
  private int cachedSize;

  public SyncResponse() {
    head = null;
    items = null;
    root = null;
    cachedSize = -1;
  }

  @Override
  public MessageMicro mergeFrom(CodedInputStreamMicro in) {
    while (true) {
      int tag = in.a();
      switch (tag) {
        case 0:
          return this;
        // Tags 10, 18 and 26 are (n << 3) | 2 for fields 1 to 3. A repeated tag swaps in a newly
        // read object rather than merging into the old one.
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
          ItemList5 items = new ItemList5();
          in.readMessage(items);
          if (items == null) {
            throw new NullPointerException();
          }
          hasItems = true;
          this.items = items;
          break;
        case 26:
          RootMessage root = new RootMessage();
          in.readMessage(root);
          if (root == null) {
            throw new NullPointerException();
          }
          hasRoot = true;
          this.root = root;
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
    if (hasItems) {
      out.a(2, items);
    }
    if (hasRoot) {
      out.a(3, root);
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
    if (hasItems) {
      size += CodedOutputStreamMicro.b(2, items);
    }
    if (hasRoot) {
      size += CodedOutputStreamMicro.b(3, root);
    }
    cachedSize = size;
    return size;
  }
}
