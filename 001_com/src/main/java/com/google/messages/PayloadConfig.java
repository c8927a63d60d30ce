package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

/**
 * Holds one optional SyncRequest. getPayload returns null unless hasPayload is true.
 */
public final class PayloadConfig extends c {
  private boolean payloadSet;
  private SyncRequest payload = null;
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
      // 443356874 = 55419609 * 8 + 2, the tag of field 55419609 that a() writes and f() counts.
      case 443356874:
          SyncRequest entries = new SyncRequest();
          input.a(entries);
          if (entries == null)
            throw new NullPointerException();
          this.payloadSet = true;
          this.payload = entries;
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

  public final boolean hasPayload()
  {
    return this.payloadSet;
  }

  public final SyncRequest getPayload()
  {
    return this.payload;
  }

  @Override
  public final void a(CodedOutputStreamMicro output)
    throws IOException
  {
    if (this.payloadSet)
      output.a(55419609, this.payload);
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
    if (this.payloadSet)
      i += CodedOutputStreamMicro.b(55419609, this.payload);
    this.cachedSize = i;
    return i;
  }
}
