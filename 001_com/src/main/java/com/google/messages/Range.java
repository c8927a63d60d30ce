/*
 * Holds two optional ItemList3 messages as fields 1 and 2, reads and writes them in protobuf wire
 * form, and tracks each with its own has-flag.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Range extends MessageMicro {
  private boolean hasFirst;
  private ItemList3 first = null;
  private boolean hasSecond;
  private ItemList3 second = null;
  private int cachedSize = -1;

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
    while (true) {
      int i = input.a();
      switch (i) {
      default:
        // an unknown field that cannot be skipped ends parsing
        if (input.b(i))
          break;
      case 0:
        return this;
      // Tags 10 and 18 are (1 << 3) | 2 and (2 << 3) | 2. Both fields are length-delimited
      // ItemList3 messages, told apart only by field number. A second field 1 in the input
      // replaces the first rather than merging with it.
      case 10:
        ItemList3 parsedFirst = new ItemList3();
        input.a(parsedFirst);
        if (parsedFirst == null)
          throw new NullPointerException();
        this.hasFirst = true;
        this.first = parsedFirst;
        break;
      case 18:
        ItemList3 parsedSecond = new ItemList3();
        input.a(parsedSecond);
        if (parsedSecond == null)
          throw new NullPointerException();
        this.hasSecond = true;
        this.second = parsedSecond;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output)
    throws IOException
  {
    if (this.hasFirst)
      output.a(1, this.first);
    if (this.hasSecond)
      output.a(2, this.second);
  }

  @Override
  public final int getCachedSize() {
    if (this.cachedSize < 0)
      getSerializedSize();
    return this.cachedSize;
  }

  /**
   * Sums the encoded sizes of only the flagged fields and stores the result in cachedSize, which
   * getCachedSize reuses while it is non-negative.
   */
  @Override
  public final int getSerializedSize() {
    int i = 0;
    if (this.hasFirst)
      i = 0 + CodedOutputStreamMicro.b(1, this.first);
    if (this.hasSecond)
      i += CodedOutputStreamMicro.b(2, this.second);
    this.cachedSize = i;
    return i;
  }
}
