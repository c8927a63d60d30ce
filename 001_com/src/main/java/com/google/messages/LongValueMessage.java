package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * One optional long in field 1. hasValue, not the value, decides presence, so a 0 that was read is
 * still written back.
 */
public final class LongValueMessage
  extends MessageMicro
{
  private boolean hasValue;
  private long value = 0L;
  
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
      // Tag 8 is field 1 with wire type 0 (varint), matching the field number writeTo uses.
      case 8: 
        this.value = input.b();
        this.hasValue = true;
      }
    }
  }
  
  @Override
  public final void writeTo(CodedOutputStreamMicro output)
    throws IOException
  {
    if (this.hasValue) {
      output.a(1, this.value);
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
    if (this.hasValue) {
      i = 0 + CodedOutputStreamMicro.c(1, this.value);
    }
    this.cachedSize = i;
    return i;
  }
}
