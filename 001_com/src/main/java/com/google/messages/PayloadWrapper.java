/*
 * Wraps one optional DetailedRecord2 at field 50982577 and is the element type of RichMessage's
 * repeated field 4. mergeFrom reads the payload, and writeTo and f() include it only when
 * hasPayload is set; the class declares no getters.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class PayloadWrapper extends MessageMicro {
  private DetailedRecord2 payload = null;
  private boolean hasPayload;
  private int cachedSize = -1;

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
    while(true) {
      int tag = input.a();
      // 407860618 is 50982577 * 8 + 2; a repeated payload tag replaces the earlier one.
      switch(tag) {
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
      case 0:
        return this;
      default:
        if(!input.b(tag)) {
          return this;
        }
      }
    }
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
   * Must use the same field number as writeTo so the cached size matches the written bytes.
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
