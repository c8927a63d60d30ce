/*
 * Holds three optional nested messages, a DetailedRecord2, a RichMessage and a ChainedEntries, and
 * reads and writes them in protobuf wire form. Its first two fields use the same field numbers and
 * types as the two fields of Item. mergeFrom sets a has-flag for each parsed child. writeTo and
 * getSerializedSize both use those flags to decide what is emitted and counted.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Detail2 extends MessageMicro {
  private boolean hasPayload;
  private DetailedRecord2 payload = null;
  private boolean hasAttributes;
  /**
   * Parsed and written back out, but no accessor in this class exposes it.
   */
  private RichMessage attributes = null;
  private boolean hasRating;
  private ChainedEntries rating = null;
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
      // 407860618 is 50982577 << 3 = 407860616, plus wire type 2. A repeated occurrence replaces
      // the stored DetailedRecord2 with a newly parsed one.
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
        break;
      case 413306994:
        ChainedEntries parsedRating = new ChainedEntries();
        input.a(parsedRating);
        if (parsedRating == null)
          throw new NullPointerException();
        this.hasRating = true;
        this.rating = parsedRating;
      }
    }
  }

  public final boolean hasPayload() {
    return this.hasPayload;
  }

  /**
   * Null when hasPayload is false, because payload is assigned only in the same step that sets the
   * flag; check hasPayload first.
   */
  public final DetailedRecord2 getPayload() {
    return this.payload;
  }

  public final boolean hasRating() {
    return this.hasRating;
  }

  public final ChainedEntries getRating() {
    return this.rating;
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output)
    throws IOException
  {
    if (this.hasPayload)
      output.a(50982577, this.payload);
    if (this.hasAttributes)
      output.a(50983392, this.attributes);
    if (this.hasRating)
      output.a(51663374, this.rating);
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
    if (this.hasPayload)
      i = 0 + CodedOutputStreamMicro.b(50982577, this.payload);
    if (this.hasAttributes)
      i += CodedOutputStreamMicro.b(50983392, this.attributes);
    if (this.hasRating)
      i += CodedOutputStreamMicro.b(51663374, this.rating);
    this.cachedSize = i;
    return i;
  }
}
