/*
 * Holds an optional DetailedRecord2 and an optional RichMessage under the same field numbers as
 * the first two fields of Detail2, and reads and writes them in protobuf wire form. Group keeps
 * the parsed Items in its repeated field 4.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Item extends MessageMicro {
  private boolean hasPayload;
  private DetailedRecord2 payload = null;
  private boolean hasAttributes;
  private RichMessage attributes = null;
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
      // Tag 407860618 is 50982577 * 8 + 2, which is field 50982577 with wire type 2, the same
      // number that writeTo and getSerializedSize use.
      case 407860618:
        DetailedRecord2 parsedPayload = new DetailedRecord2();
        input.a(parsedPayload);
        if (parsedPayload == null)
          throw new NullPointerException();
        this.hasPayload = true;
        this.payload = parsedPayload;
        break;
      case 407867138:
        RichMessage parsedAttributes = new RichMessage();
        input.a(parsedAttributes);
        if (parsedAttributes == null)
          throw new NullPointerException();
        this.hasAttributes = true;
        this.attributes = parsedAttributes;
      }
    }
  }

  public final boolean hasPayload() {
    return this.hasPayload;
  }

  /**
   * Null until a payload has been parsed; hasPayload is true exactly when this value is non-null.
   */
  public final DetailedRecord2 getPayload() {
    return this.payload;
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output)
    throws IOException
  {
    if (this.hasPayload)
      output.a(50982577, this.payload);
    if (this.hasAttributes)
      output.a(50983392, this.attributes);
  }

  @Override
  public final int getCachedSize() {
    if (this.cachedSize < 0)
      getSerializedSize();
    return this.cachedSize;
  }

  /**
   * Adds the sizes of only the flagged fields, in the same order as writeTo, and stores the sum so
   * getCachedSize can return it without recounting. With neither field set, the size is 0.
   */
  @Override
  public final int getSerializedSize() {
    int i = 0;
    if (this.hasPayload)
      i = 0 + CodedOutputStreamMicro.b(50982577, this.payload);
    if (this.hasAttributes)
      i += CodedOutputStreamMicro.b(50983392, this.attributes);
    this.cachedSize = i;
    return i;
  }
}
