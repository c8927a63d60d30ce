package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

/**
 * enabledSet separates an explicit false from an absent field, so a parsed false is still written
 * back.
 */
public final class ToggleConfig extends c {
  private boolean enabledSet;
  private boolean enabled = false;
  private int cachedSize = -1;

  // Reads fields until the end tag or a tag that cannot be skipped.
  @Override
  public final c a(b input)
  {
    while (true)
    {
      int i = input.a();
      switch (i)
      {
      // 8 = 1 * 8 + 0 is field 1 read as a varint.
      case 8:
          this.enabled = input.e();
          this.enabledSet = true;
          break;
      case 0:
        return this;
      default:
        if (input.b(i))
          continue;
        return this;
      }
    }
  }

  @Override
  public final void a(CodedOutputStreamMicro output)
    throws IOException
  {
    if (this.enabledSet)
      output.a(1, this.enabled);
  }

  // Returns the cached serialized size, computing it first if needed.
  @Override
  public final int e()
  {
    if (this.cachedSize < 0)
      f();
    return this.cachedSize;
  }

  // Computes the serialized size and caches it.
  @Override
  public final int f()
  {
    int i = 0;
    if (this.enabledSet)
      i += CodedOutputStreamMicro.b(1, this.enabled);
    this.cachedSize = i;
    return i;
  }
}
