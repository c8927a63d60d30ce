package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * One optional string in field 1. hasName, not the string's content, decides whether it is
 * written, so an empty name that was read survives a round trip.
 */
public final class NameMessage
  extends MessageMicro
{
  private boolean hasName;
  private String name = "";
  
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
      // Tag 10 is field 1 with wire type 2 (length-delimited).
      case 10: 
        this.name = input.f();
        this.hasName = true;
      }
    }
  }
  
  @Override
  public final void writeTo(CodedOutputStreamMicro output)
    throws IOException
  {
    if (this.hasName) {
      output.writeString(1, this.name);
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
    if (this.hasName) {
      i = 0 + CodedOutputStreamMicro.computeStringSize(1, this.name);
    }
    this.cachedSize = i;
    return i;
  }
}
