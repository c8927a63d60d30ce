/*
 * Holds one optional string under field 1 (tag 10 = 1 << 3 | 2) and exposes it through getValue().
 * The string is written only when it was parsed, and its computed size is cached.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

public final class TextValue2 extends c {
  /**
   * Set only when tag 10 is read; the writer and the size method both check it.
   */
  private boolean hasValue;
  private String value_ = "";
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
        String value = input.f();

        this.hasValue = true;
        this.value_ = value;
        continue;
      }

      return this;
    }
  }

  /**
   * Returns "" both when field 1 was absent and when it held an empty string.
   */
  public final String getValue() {
    return this.value_;
  }

  @Override
  public final void a(CodedOutputStreamMicro output)
    throws IOException
  {
    if (this.hasValue)
      output.a(1, this.value_);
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

    if (this.hasValue) {
      i += CodedOutputStreamMicro.b(1, this.value_);
    }

    this.memoizedSize = i;
    return i;
  }
}
