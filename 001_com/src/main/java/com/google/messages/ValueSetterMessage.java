package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * One optional string, carried in field 3.
 */
public final class ValueSetterMessage
  extends MessageMicro
{
  private boolean hasValue;
  private String value = "";
  
  private int cachedSize = -1;
  
  /**
   * Marks the value present and returns this so calls can be chained. cachedSize is left as it
   * was.
   */
  public final ValueSetterMessage setValue(String value)
  {
    this.hasValue = true;
    this.value = value;
    return this;
  }
  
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
      // Tag 26 is field 3 with wire type 2. Reading goes through setValue so the presence flag is
      // set as well.
      case 26: 
        setValue(input.f());
      }
    }
  }
  
  @Override
  public final void writeTo(CodedOutputStreamMicro output)
    throws IOException
  {
    if (this.hasValue) {
      output.writeString(3, this.value);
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
      i = 0 + CodedOutputStreamMicro.computeStringSize(3, this.value);
    }
    this.cachedSize = i;
    return i;
  }
}
