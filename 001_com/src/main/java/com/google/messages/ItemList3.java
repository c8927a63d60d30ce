/*
 * Holds a repeated list of Flags2 under field 1 and an optional boolean under field 2. a(b)
 * appends each field-1 element through addItem, and a(output) writes list elements before the
 * flag. f() sums the same terms for e() to cache.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemList3 extends c {
  private boolean flag_ = false;
  private boolean hasFlag;
  /**
   * Starts as the shared immutable empty list; addItem swaps in an ArrayList on the first add, and
   * getItems returns this list itself.
   */
  private List items_ = Collections.emptyList();

  @Override
  public final c a(b input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!input.b(tag)) {
            return this;
          }
          break;
        case 10:
          // Parsed elements go through addItem, which supplies the null check and the list
          // creation.
          Flags2 subBuilder = new Flags2();
          input.a(subBuilder);
          addItem(subBuilder);
          break;
        case 16:
          flag_ = input.e();
          hasFlag = true;
          break;
      }
    }
  }

  public final List getItems() {
    return this.items_;
  }

  /**
   * Throws IndexOutOfBoundsException for an index outside 0 to size - 1, including any index while
   * the list is empty.
   */
  public final Flags2 getItem(int index) {
    return (Flags2) this.items_.get(index);
  }

  public final ItemList3 addItem(Flags2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (this.items_.isEmpty()) {
      this.items_ = new ArrayList();
    }
    this.items_.add(value);
    return this;
  }

  @Override
  public final void a(CodedOutputStreamMicro output) throws IOException {
    for (Flags2 element : (List<Flags2>) this.items_) {
      output.a(1, element);
    }
    if (hasFlag) {
      output.a(2, flag_);
    }
  }

  private int cachedSize = -1;

  @Override
  public final int e() {
    if (cachedSize < 0) {
      f();
    }
    return cachedSize;
  }

  @Override
  public final int f() {
    int cachedSize = 0;
    for (Flags2 element : (List<Flags2>) this.items_) {
      cachedSize += CodedOutputStreamMicro.b(1, element);
    }
    if (hasFlag) {
      cachedSize += CodedOutputStreamMicro.b(2, flag_);
    }
    this.cachedSize = cachedSize;
    return cachedSize;
  }
}
