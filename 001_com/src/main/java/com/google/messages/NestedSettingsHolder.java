/*
 * Wraps one optional Bundle4 as protobuf field 51779776. mergeFrom fills it and sets hasSettings,
 * writeTo emits it only when that flag is set, and f caches the matching encoded size for e.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class NestedSettingsHolder
  extends MessageMicro
{
  private boolean hasSettings;
  private Bundle4 settings = null;
  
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
      // 414238210 = 51779776 × 8 + 2, which is field 51779776 with wire type 2, the same field
      // writeTo and f use.
      case 414238210: 
        Bundle4 bundle = new Bundle4();
        input.readMessage(bundle);
        if (bundle == null) {
          throw new NullPointerException();
        }
        // A repeated record replaces the stored Bundle4 instead of merging into it.
        this.hasSettings = true;
        this.settings = bundle;
      }
    }
  }
  
  @Override
  public final void writeTo(CodedOutputStreamMicro output)
    throws IOException
  {
    if (this.hasSettings) {
      output.a(51779776, this.settings);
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
    // If hasSettings is false the size is left at 0, in step with writeTo writing nothing.
    if (this.hasSettings) {
      i = 0 + CodedOutputStreamMicro.b(51779776, this.settings);
    }
    this.cachedSize = i;
    return i;
  }
}
