/*
 * Wraps one optional PageDocument as protobuf field 50970393. mergeFrom fills it and sets
 * hasPayload, writeTo emits it only when that flag is set, and f caches the matching encoded size
 * for e.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class PayloadMessage2
  extends MessageMicro
{
  private boolean hasPayload;
  private PageDocument payload = null;
  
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
      // 407763146 = 50970393 × 8 + 2, giving field 50970393 with wire type 2, the number writeTo
      // and f use.
      case 407763146: 
        PageDocument document = new PageDocument();
        input.readMessage(document);
        if (document == null) {
          throw new NullPointerException();
        }
        // A second occurrence replaces the earlier PageDocument rather than merging with it.
        this.hasPayload = true;
        this.payload = document;
      }
    }
  }
  
  @Override
  public final void writeTo(CodedOutputStreamMicro output)
    throws IOException
  {
    if (this.hasPayload) {
      output.a(50970393, this.payload);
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
    // If hasPayload is false the size is left at 0, in step with writeTo writing nothing.
    if (this.hasPayload) {
      i = 0 + CodedOutputStreamMicro.b(50970393, this.payload);
    }
    this.cachedSize = i;
    return i;
  }
}
