/*
 * Wraps a single ItemList3 object under field 1, read from tag 10 (1 << 3 | 2). It is written only
 * when it was parsed, and sized the same way, with the sum cached for e().
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

public final class ItemListWrapper extends c {
  /**
   * Stays null until field 1 is read. The write and size methods both check hasItemList first, and
   * that flag is set only together with a non-null value.
   */
  private ItemList3 itemList_ = null;
  private int memoizedSize = -1;

  @Override
  public final c a(b input) {
    // Reads fields until tag 0 or a field that cannot be skipped.
    while (true) {
      int i = input.a();

      switch (i)
      {
      default:
        if (input.b(i))
          continue;
        break;
      case 0:
        break;
      case 10:
        ItemList3 itemList = new ItemList3();
        input.a(itemList);

        if (itemList == null) {
          throw new NullPointerException();
        }

        this.hasItemList = true;
        this.itemList_ = itemList;
        continue;
      }

      return this;
    }
  }
  private boolean hasItemList;

  @Override
  public final void a(CodedOutputStreamMicro output)
    throws IOException
  {
    if (this.hasItemList)
      output.a(1, this.itemList_);
  }

  @Override
  public final int e()
  {
    if (this.memoizedSize < 0) {
      f();
    }
    return this.memoizedSize;
  }

  @Override
  public final int f() {
    int i = 0;

    if (this.hasItemList) {
      i += CodedOutputStreamMicro.b(1, this.itemList_);
    }

    // An empty wrapper sizes to 0.
    this.memoizedSize = i;
    return i;
  }
}
