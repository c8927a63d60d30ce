/*
 * Holds two optional nested messages, an ItemList3 as field 1 and a RootMessage as field 2, and
 * converts them to and from protobuf wire form. mergeFrom fills each field and sets its has-flag.
 * writeTo emits only the flagged fields. getSerializedSize adds up the same flagged fields and
 * stores the total for getCachedSize.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Binding extends MessageMicro {
  private boolean hasFirst;
  private ItemList3 first = null;
  private boolean hasSecond;
  private RootMessage second = null;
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
      // Tag 10 is field 1 with wire type 2, that is (1 << 3) | 2. A second occurrence of this
      // field replaces the earlier ItemList3 with a freshly parsed one rather than merging into
      // it.
      case 10:
        ItemList3 parsedFirst = new ItemList3();
        input.a(parsedFirst);
        if (parsedFirst == null)
          throw new NullPointerException();
        this.hasFirst = true;
        this.first = parsedFirst;
        break;
      case 18:
        RootMessage parsedSecond = new RootMessage();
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
