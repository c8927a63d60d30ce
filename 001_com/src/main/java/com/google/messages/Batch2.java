/*
 * Holds one optional TextEntry at field 1 and any number of TextEntry items at field 2. a(b) reads
 * them from an input, a(CodedOutputStreamMicro) writes them, and f() totals them. The has flag,
 * not a null check, decides whether the head is written or counted. e() returns the total stored
 * by f(), computing it only while cachedSize is still negative.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Batch2 extends com.google.protobuf.micro.c {
  private boolean hasHead;
  private TextEntry head;
  /**
   * Starts as the immutable Collections.emptyList(); the parser swaps in an ArrayList before the
   * first add.
   */
  private List items;   // List<TextEntry>
  /**
   * -1 means not yet computed; e() treats any negative value this way.
   */
  private int cachedSize;

  public Batch2() {
    head = null;
    items = Collections.emptyList();
    cachedSize = -1;
  }

  @Override
  public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
    while (true) {
      int i = input.a();
      switch (i) {
        default:
          if (!input.b(i)) {
            return this;
          }
          break;
        case 0:
          return this;
        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); a repeated head replaces the earlier
        // one instead of merging with it.
        case 10: // '\n'
          TextEntry headEntry = new TextEntry();
          input.a(headEntry);
          if (headEntry == null) {
            throw new NullPointerException();
          }
          hasHead = true;
          head = headEntry;
          break;
        case 18: // '\022'
          TextEntry itemEntry = new TextEntry();
          input.a(itemEntry);
          if (itemEntry == null) {
            throw new NullPointerException();
          }
          // Collections.emptyList() rejects add, so the first item replaces it with a mutable
          // list; items keep their input order.
          if (items.isEmpty()) {
            items = new ArrayList();
          }
          items.add(itemEntry);
          break;
      }
    }
  }

  @Override
  public final void a(CodedOutputStreamMicro out) throws IOException {
    if(hasHead)
      out.a(1, head);
    // Each item is written under field 2 in list order; an empty list writes nothing.
    for(Iterator<TextEntry> iterator = items.iterator(); iterator.hasNext(); out.a(2, iterator.next()));
  }

  @Override
  public final int e() {
    if (cachedSize < 0)
      f();
    return cachedSize;
  }

  @Override
  public final int f() {
    int i = 0;
    if (hasHead)
      i += CodedOutputStreamMicro.b(1, head);
    TextEntry entry;
    for (Iterator<TextEntry> iterator = items.iterator(); iterator.hasNext(); i +=
            CodedOutputStreamMicro.b(2, entry))
      entry = iterator.next();

    cachedSize = i;
    return i;
  }
}
