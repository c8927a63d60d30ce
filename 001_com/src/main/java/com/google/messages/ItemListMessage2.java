/*
 * Wraps a repeated list of FirstSecondMessage entries as protobuf field 1. mergeFrom appends one
 * entry per tag-10 record, and writeTo writes them back in list order. f adds up the per-entry
 * sizes into cachedSize for e.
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

public final class ItemListMessage2
  extends MessageMicro
{
  /**
   * This is the shared immutable empty list until the first entry arrives. mergeFrom then replaces
   * it with an ArrayList so that add does not throw.
   */
  private List items = Collections.emptyList();
  
  private int cachedSize = -1;
  
  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input)
  {
    for (;;)
    {
      int i = input.a();
      switch (i)
      {
      default: 
        // Unknown field: skip it, or stop when it cannot be skipped.
        if (!input.b(i)) {
          return this;
        }
        break;
      case 0: 
        return this;
      // Tag 10 is field 1 × 8 + wire type 2 (length-delimited).
      case 10: 
        FirstSecondMessage item = new FirstSecondMessage();
        input.readMessage(item);
        if (item == null) {
          throw new NullPointerException();
        }
        if (this.items.isEmpty()) {
          this.items = new ArrayList();
        }
        // Entries accumulate across records; nothing here removes or deduplicates them.
        this.items.add(item);
      }
    }
  }
  
  @Override
  public final void writeTo(CodedOutputStreamMicro output)
    throws IOException
  {
    Iterator iterator = this.items.iterator();
    while (iterator.hasNext()) {
      output.a(1, (FirstSecondMessage)iterator.next());
    }
  }
  
  // Returns the cached serialized size, computing it first if needed.
  @Override
  public final int e()
  {
    if (this.cachedSize < 0) {
      f();
    }
    return this.cachedSize;
  }
  
  // Computes the serialized size and caches it.
  @Override
  public final int f()
  {
    // With no entries the loop is skipped and the cached size becomes 0.
    Iterator iterator = this.items.iterator();
    int i = 0;
    while (iterator.hasNext()) {
      i += CodedOutputStreamMicro.b(1, (FirstSecondMessage)iterator.next());
    }
    this.cachedSize = i;
    return i;
  }
}
