/*
 * Holds two optional nested messages, a condition and an action, each paired with a flag that the
 * reader sets. The writer and f() handle condition as field 57624911 and then action as 57627980,
 * only when flagged. e() reuses the total that f() stored.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

public final class RuleEntry extends c {
  private boolean conditionSet;
  private CountedEntryMessage condition = null;
  private boolean actionSet;
  private Setting action = null;
  /**
   * A value of -1 means no size has been computed; only f() assigns it.
   */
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
      // 461023842 = (57627980 << 3) | 2, the field the writer uses for action. 460999290 encodes
      // 57624911 for condition the same way.
      case 461023842:
          Setting localBundle = new Setting();
          input.a(localBundle);
          if (localBundle == null)
            throw new NullPointerException();
          this.actionSet = true;
          this.action = localBundle;
          break;
      case 460999290:
          CountedEntryMessage localBundle2 = new CountedEntryMessage();
          input.a(localBundle2);
          if (localBundle2 == null)
            throw new NullPointerException();
          this.conditionSet = true;
          this.condition = localBundle2;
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
    if (this.conditionSet)
      output.a(57624911, this.condition);
    if (this.actionSet)
        output.a(57627980, this.action);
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
    if (this.conditionSet)
      i += CodedOutputStreamMicro.b(57624911, this.condition);
    if (this.actionSet)
        i += CodedOutputStreamMicro.b(57627980, this.action);
    this.cachedSize = i;
    return i;
  }
}
