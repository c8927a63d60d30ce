package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

/**
 * Holds one optional TextValue2 under field 49413586. getProfile returns null until hasProfile is
 * true.
 */
public final class ProfileRef extends c {
  private boolean profileSet;
  private TextValue2 profile = null;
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
      // 395308690 = 49413586 * 8 + 2 is the tag of field 49413586.
      case 395308690:
          TextValue2 entries = new TextValue2();
          input.a(entries);
          if (entries == null)
            throw new NullPointerException();
          this.profileSet = true;
          this.profile= entries;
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

  public final boolean hasProfile()
  {
    return this.profileSet;
  }

  public final TextValue2 getProfile()
  {
    return this.profile;
  }

  @Override
  public final void a(CodedOutputStreamMicro output)
    throws IOException
  {
    if (this.profileSet)
      output.a(49413586, this.profile);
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
    if (this.profileSet)
      i += CodedOutputStreamMicro.b(49413586, this.profile);
    this.cachedSize = i;
    return i;
  }
}
