/*
 * Wraps one optional DetailedRecord2 under field 50982577 and reads and writes it in protobuf wire
 * form. Record4 keeps a repeated list of these.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Wrapper2 extends MessageMicro {
  private boolean hasPayload;
  private DetailedRecord2 payload = null;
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
      // Tag 407860618 is 50982577 << 3 plus wire type 2, the same field number that writeTo uses.
      // Another occurrence replaces the held DetailedRecord2 with a new one.
      case 407860618:
        DetailedRecord2 parsedPayload = new DetailedRecord2();
        input.a(parsedPayload);
        if (parsedPayload == null)
          throw new NullPointerException();
        this.hasPayload = true;
        this.payload = parsedPayload;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output)
    throws IOException
  {
    if (this.hasPayload)
      output.a(50982577, this.payload);
  }

  @Override
  public final int getCachedSize() {
    if (this.cachedSize < 0)
      getSerializedSize();
    return this.cachedSize;
  }

  /**
   * Returns 0 when no payload was parsed, otherwise the encoded size of the single payload field,
   * and caches the result for getCachedSize.
   */
  @Override
  public final int getSerializedSize() {
    int i = 0;
    if (this.hasPayload)
      i = 0 + CodedOutputStreamMicro.b(50982577, this.payload);
    this.cachedSize = i;
    return i;
  }
}
