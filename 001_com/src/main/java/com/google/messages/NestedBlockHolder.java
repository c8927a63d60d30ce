/*
 * Wraps one optional Request as protobuf field 50631000. mergeFrom reads it and sets hasBlock,
 * writeTo writes it only when hasBlock is set, and f caches its encoded size for e.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class NestedBlockHolder
  extends MessageMicro
{
  private boolean hasBlock;
  private Request block = null;
  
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
      // 405048002 = 50631000 × 8 + 2, so this is field 50631000, length-delimited, matching the
      // number in writeTo and f.
      case 405048002: 
        Request request = new Request();
        input.readMessage(request);
        if (request == null) {
          throw new NullPointerException();
        }
        // A later occurrence replaces the stored Request rather than merging with it.
        this.hasBlock = true;
        this.block = request;
      }
    }
  }
  
  @Override
  public final void writeTo(CodedOutputStreamMicro output)
    throws IOException
  {
    if (this.hasBlock) {
      output.a(50631000, this.block);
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
    // When hasBlock is false the size stays 0, matching writeTo, which then writes nothing.
    if (this.hasBlock) {
      i = 0 + CodedOutputStreamMicro.b(50631000, this.block);
    }
    this.cachedSize = i;
    return i;
  }
}
