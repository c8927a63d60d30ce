/*
 * Reads and writes a message with two nested ItemList3 fields (1 and 2) and a nested ItemList5
 * (field 3). mergeFrom reads each into a fresh object and sets its presence flag, and writeTo
 * emits present fields in ascending order. f() sums their encoded sizes in the same order and
 * stores the total, which e() returns on later calls.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Three-field record message.
 * Contains two ItemList3 fields and one ItemList5 field.
 */
public final class Record9 extends MessageMicro {

  private boolean hasFirst;
  private ItemList3 first;

  private boolean hasSecond;
  private ItemList3 second;

  private boolean hasThird;
  private ItemList5 third;

  private int cachedSize;

  public Record9() {
    first = null;
    second = null;
    third = null;
    cachedSize = -1;
  }

  @Override
  public MessageMicro mergeFrom(CodedInputStreamMicro in) {
    while (true) {
      int tag = in.a();
      switch (tag) {
        case 0:
          return this;
        // Tags 10, 18 and 26 are fields 1, 2 and 3 with wire type 2, for example (3 << 3) | 2 =
        // 26.
        case 10:
          ItemList3 first = new ItemList3();
          in.readMessage(first);
          if (first == null) {
            throw new NullPointerException();
          }
          hasFirst = true;
          this.first = first;
          break;
        // first and second share a type and are told apart only by tag. A repeat of either tag
        // replaces that slot's object.
        case 18:
          ItemList3 second = new ItemList3();
          in.readMessage(second);
          if (second == null) {
            throw new NullPointerException();
          }
          hasSecond = true;
          this.second = second;
          break;
        case 26:
          ItemList5 third = new ItemList5();
          in.readMessage(third);
          if (third == null) {
            throw new NullPointerException();
          }
          hasThird = true;
          this.third = third;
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
    if (hasFirst) {
      out.a(1, first);
    }
    if (hasSecond) {
      out.a(2, second);
    }
    if (hasThird) {
      out.a(3, third);
    }
  }

  @Override
  public int e() {
    if (cachedSize < 0) {
      f();
    }
    return cachedSize;
  }

  /**
   * Recomputes on each call and overwrites cachedSize, so it reflects the current fields even
   * after e() has cached an earlier value.
   */
  @Override
  public int f() {
    int size = 0;
    if (hasFirst) {
      size += CodedOutputStreamMicro.b(1, first);
    }
    if (hasSecond) {
      size += CodedOutputStreamMicro.b(2, second);
    }
    if (hasThird) {
      size += CodedOutputStreamMicro.b(3, third);
    }
    cachedSize = size;
    return size;
  }
}
