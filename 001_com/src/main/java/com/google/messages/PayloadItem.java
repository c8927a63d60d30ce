/*
 * Holds one optional DetailedRecord2 at field 50982577; SectionContainer parses a list of these as
 * its field 4. mergeFrom stores the payload and sets hasPayload, and writeTo and f() act on it
 * only when that flag is set.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class PayloadItem extends MessageMicro {
  private DetailedRecord2 payload = null;
  private boolean hasPayload;
  private int cachedSize = -1;

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
    while(true) {
      int tag = input.a();
      // Tag 407860618 equals 50982577 << 3 | 2; any other nonzero tag goes to input.b, and a false
      // result ends parsing.
      switch(tag) {
      case 0:
        return this;
      // field 50982577, length-delimited
      case 407860618:
        DetailedRecord2 newPayload = new DetailedRecord2();
        input.readMessage(newPayload);
        if(newPayload == null) {
          throw new NullPointerException();
        }

        this.hasPayload = true;
        this.payload = newPayload;
        break;
      default:
        if(!input.b(tag)) {
          return this;
        }
      }
    }
  }

  /**
   * True only after mergeFrom has read the payload tag; getPayload is null while this is false.
   */
  public final boolean hasPayload() {
    return this.hasPayload;
  }

  public final DetailedRecord2 getPayload() {
    return this.payload;
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    if(this.hasPayload) {
      output.a(50982577, this.payload);
    }

  }

  @Override
  public final int e() {
    if(this.cachedSize < 0) {
      this.f();
    }

    return this.cachedSize;
  }

  /**
   * Stores 0 for an empty item, otherwise the encoded size of the one payload field, which e()
   * then reuses.
   */
  @Override
  public final int f() {
    int size = 0;
    if(this.hasPayload) {
      size = 0 + CodedOutputStreamMicro.b(50982577, this.payload);
    }

    this.cachedSize = size;
    return size;
  }
}
