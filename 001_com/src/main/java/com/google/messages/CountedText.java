/*
 * Holds two strings (fields 1 and 2) and two ints (fields 3 and 4), each paired with a presence
 * flag. The parse loop sets the flags, and the write and size methods check them, so only flagged
 * fields are emitted, in field order.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

public final class CountedText extends c {
  private String name_ = "";
  private String label_ = "";
  private int count_ = 0;
  private int total_ = 0;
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
        String name = input.f();

        this.hasName = true;
        this.name_ = name;
        continue;
      case 18:
        String label = input.f();

        this.hasLabel = true;
        this.label_ = label;
        continue;
      // 24 = 3 << 3 | 0, wire type 0 for the count; 32 below is field 4 by the same rule.
      case 24:
        int count = input.h();

        this.hasCount = true;
        this.count_ = count;
        continue;
      case 32:
        int total = input.h();

        this.hasTotal = true;
        this.total_ = total;
        continue;
      }

      return this;
    }
  }
  private boolean hasName;
  private boolean hasLabel;
  private boolean hasCount;
  private boolean hasTotal;

  @Override
  public final void a(CodedOutputStreamMicro output)
    throws IOException
  {
    if (this.hasName) {
      output.a(1, this.name_);
    }

    if (this.hasLabel) {
      output.a(2, this.label_);
    }

    // The flag, not the value, decides output. A parsed count of 0 sets hasCount and is written
    // again, while the default 0 with no flag is not.
    if (this.hasCount) {
      output.c(3, this.count_);
    }

    if (this.hasTotal)
      output.c(4, this.total_);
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

    if (this.hasName) {
      i += CodedOutputStreamMicro.b(1, this.name_);
    }

    if (this.hasLabel) {
      i += CodedOutputStreamMicro.b(2, this.label_);
    }

    // Uses the same field numbers 3 and 4 that the writer passes to c, so the computed size lines
    // up with the written fields.
    if (this.hasCount) {
      i += CodedOutputStreamMicro.f(3, this.count_);
    }

    if (this.hasTotal) {
      i += CodedOutputStreamMicro.f(4, this.total_);
    }

    this.memoizedSize = i;
    return i;
  }
}
