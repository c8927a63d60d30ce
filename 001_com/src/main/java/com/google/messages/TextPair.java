/*
 * Holds two optional strings, fields 1 and 2, read from tags 10 and 18 (n << 3 | 2). Each is
 * written back only when its flag is set and sized the same way, with the result cached for e().
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

public final class TextPair extends c {
  private String first_ = "";
  private String second_ = "";
  private int memoizedSize = -1;

  @Override
  public final c a(b input) {
    // Reads fields until tag 0 or a field that cannot be skipped.
    while (true) {
      int i = input.a();

      switch (i)
      {
      default:
        if (input.b(i))
          continue;
        break;
      case 0:
        break;
      case 10:
        String first = input.f();

        this.hasFirst = true;
        this.first_ = first;
        continue;
      // A second entry with tag 18 replaces the first, and the flag stays true.
      case 18:
        String second = input.f();

        this.hasSecond = true;
        this.second_ = second;
        continue;
      }

      return this;
    }
  }
  /**
   * Set only by the parse loop; these flags, not empty values, decide what is written.
   */
  private boolean hasFirst;
  private boolean hasSecond;

  @Override
  public final void a(CodedOutputStreamMicro output)
    throws IOException
  {
    if (this.hasFirst) {
      output.a(1, this.first_);
    }

    if (this.hasSecond)
      output.a(2, this.second_);
  }

  @Override
  public final int e()
  {
    if (this.memoizedSize < 0) {
      f();
    }
    return this.memoizedSize;
  }

  @Override
  public final int f() {
    int i = 0;

    // With neither string parsed, the size is 0 and the writer emits nothing.
    if (this.hasFirst) {
      i += CodedOutputStreamMicro.b(1, this.first_);
    }

    if (this.hasSecond) {
      i += CodedOutputStreamMicro.b(2, this.second_);
    }

    this.memoizedSize = i;
    return i;
  }
}
