/*
 * Holds one optional string as protobuf field 1. mergeFrom fills text and sets textSet, getText
 * and hasText expose the value and the flag, and writeTo and f include the field only when the
 * flag is set.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class TextValueMessage
  extends MessageMicro
{
  /**
   * This flag is true only after mergeFrom reads a tag-10 record; none of the other shown code
   * sets it.
   */
  private boolean textSet;
  private String text = "";
  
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
        this.text = input.f();
        this.textSet = true;
      }
    }
  }
  
  /**
   * Returns the stored text even when textSet is false, in which case it is the initial value.
   * Call hasText to tell an absent field from a present one.
   */
  public final String getText()
  {
    return this.text;
  }
  
  @Override
  public final void writeTo(CodedOutputStreamMicro output)
    throws IOException
  {
    if (this.textSet) {
      output.writeString(1, this.text);
    }
  }
  
  public final boolean hasText()
  {
    return this.textSet;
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
    // If textSet is false the size is 0, matching writeTo, which then writes nothing.
    if (this.textSet) {
      i = 0 + CodedOutputStreamMicro.computeStringSize(1, this.text);
    }
    this.cachedSize = i;
    return i;
  }
}
