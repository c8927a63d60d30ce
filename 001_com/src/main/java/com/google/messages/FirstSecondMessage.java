/*
 * Holds up to two optional nested messages, a Page2 and a Document3, and converts them to and from
 * the protobuf wire format. mergeFrom stores each recognised nested message and sets its has-flag.
 * writeTo emits only the flagged fields, and f sums the sizes of those same fields into cachedSize
 * for e to return.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class FirstSecondMessage
  extends MessageMicro
{
  private boolean hasFirst;
  private boolean hasSecond;
  private Page2 first = null;
  private Document3 second = null;
  
  /**
   * -1 marks the size as not yet computed, so e recomputes it whenever the value is negative.
   */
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
      // Tag 405047834 is 50630979 × 8 + 2: field 50630979 with wire type 2 (length-delimited), the
      // same field number writeTo and f use for first.
      case 405047834: 
        Page2 page = new Page2();
        input.readMessage(page);
        if (page == null) {
          throw new NullPointerException();
        }
        // A repeated occurrence replaces the earlier Page2 rather than merging into it.
        this.hasFirst = true;
        this.first = page;
        break;
      case 405941050: 
        Document3 document = new Document3();
        input.readMessage(document);
        if (document == null) {
          throw new NullPointerException();
        }
        this.hasSecond = true;
        this.second = document;
      }
    }
  }
  
  @Override
  public final void writeTo(CodedOutputStreamMicro output)
    throws IOException
  {
    if (this.hasFirst) {
      output.a(50630979, this.first);
    }
    if (this.hasSecond) {
      output.a(50742631, this.second);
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
    int i = 0;
    if (this.hasFirst) {
      i = 0 + CodedOutputStreamMicro.b(50630979, this.first);
    }
    if (this.hasSecond) {
      i += CodedOutputStreamMicro.b(50742631, this.second);
    }
    this.cachedSize = i;
    return i;
  }
}
