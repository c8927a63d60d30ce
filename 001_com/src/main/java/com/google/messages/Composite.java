/*
 * Carries three optional nested messages, a RootMessage, an ItemList5 and an ItemList3, as fields
 * 1 to 3 in protobuf wire form. Each mergeFrom case builds a new child, parses it from the stream
 * and sets the matching has-flag. writeTo and getSerializedSize then visit the flagged fields in
 * ascending field order. A field added to one of these methods must be added to the other with the
 * same number.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Composite extends MessageMicro {
  private boolean hasFirst;
  private RootMessage first = null;
  private boolean hasSecond;
  private ItemList5 second = null;
  private boolean hasThird;
  private ItemList3 third = null;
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
      case 10:
        RootMessage parsedFirst = new RootMessage();
        input.a(parsedFirst);
        if (parsedFirst == null)
          throw new NullPointerException();
        this.hasFirst = true;
        this.first = parsedFirst;
        break;
      case 18:
        ItemList5 parsedSecond = new ItemList5();
        input.a(parsedSecond);
        if (parsedSecond == null)
          throw new NullPointerException();
        this.hasSecond = true;
        this.second = parsedSecond;
        break;
      // Tag 26 is (3 << 3) | 2, a length-delimited field 3. The last case has no break, so the
      // switch simply ends and the loop reads the next tag.
      case 26:
        ItemList3 parsedThird = new ItemList3();
        input.a(parsedThird);
        if (parsedThird == null)
          throw new NullPointerException();
        this.hasThird = true;
        this.third = parsedThird;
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
    if (this.hasThird)
      output.a(3, this.third);
  }

  /**
   * The starting value of -1 marks the size as not yet computed. Once a size is stored, it is kept
   * until getSerializedSize runs again.
   */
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
    if (this.hasThird)
      i += CodedOutputStreamMicro.b(3, this.third);
    this.cachedSize = i;
    return i;
  }
}
