/*
 * Carries two optional int fields, width (field 1) and height (field 2), both varint-encoded.
 * mergeFrom sets the value and its flag, writeTo writes only the flagged ones, and f caches the
 * total size for e.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class SizeMessage
  extends MessageMicro
{
  private boolean hasWidth;
  private boolean hasHeight;
  /**
   * The has-flags, not the values, decide output: a width of 0 is still written when hasWidth is
   * true.
   */
  private int width = 0;
  private int height = 0;
  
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
      // Tag 8 is 1 × 8 + 0 and tag 16 is 2 × 8 + 0: fields 1 and 2 with wire type 0 (varint).
      case 8: 
        this.width = input.d();
        this.hasWidth = true;
        break;
      case 16: 
        this.height = input.d();
        this.hasHeight = true;
      }
    }
  }
  
  @Override
  public final void writeTo(CodedOutputStreamMicro output)
    throws IOException
  {
    if (this.hasWidth) {
      output.a(1, this.width);
    }
    if (this.hasHeight) {
      output.a(2, this.height);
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
    // If neither flag is set the size is 0, and writeTo emits nothing.
    int i = 0;
    if (this.hasWidth) {
      i = 0 + CodedOutputStreamMicro.d(1, this.width);
    }
    if (this.hasHeight) {
      i += CodedOutputStreamMicro.d(2, this.height);
    }
    this.cachedSize = i;
    return i;
  }
}
