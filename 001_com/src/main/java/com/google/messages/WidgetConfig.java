package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

/**
 * Holds one optional Block under field 60799971.
 */
public final class WidgetConfig extends c {
  private boolean bodySet;
  private Block body = null;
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
      // 486399770 = 60799971 * 8 + 2, the length-delimited tag of field 60799971. It must stay in
      // step with the number used in a() and f().
      case 486399770:
          Block entries = new Block();
          input.a(entries);
          if (entries == null)
            throw new NullPointerException();
          this.bodySet = true;
          this.body = entries;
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
    if (this.bodySet)
      output.a(60799971, this.body);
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
    if (this.bodySet)
      i += CodedOutputStreamMicro.b(60799971, this.body);
    this.cachedSize = i;
    return i;
  }
}
