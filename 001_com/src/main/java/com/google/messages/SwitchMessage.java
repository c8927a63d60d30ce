/*
 * Wraps one optional boolean at field 1 and is what DetailedRecord2 reads as field 5. mergeFrom
 * sets it from tag 8 (field 1, wire type 0), writeTo emits it only when it was present, and f()
 * sizes that single field and caches the result for e().
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class SwitchMessage extends MessageMicro {
  private boolean enabled = false;
  private boolean hasEnabled;
  private int cachedSize = -1;

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
    while(true) {
      int tag = input.a();
      switch(tag) {
      // Tags other than 0 and 8 go to input.b, and a false result ends parsing.
      default:
        if(!input.b(tag)) {
          return this;
        }
        break;
      case 0:
        return this;
      case 8:
        boolean value = input.e();
        this.hasEnabled = true;
        this.enabled = value;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    if(this.hasEnabled) {
      output.writeBool(1, this.enabled);
    }

  }

  @Override
  public final int e() {
    if(this.cachedSize < 0) {
      this.f();
    }

    return this.cachedSize;
  }

  @Override
  public final int f() {
    // Stays 0 when the flag is unset, so an empty message reports size 0.
    int size = 0;
    if(this.hasEnabled) {
      size = 0 + CodedOutputStreamMicro.computeBoolSize(1, this.enabled);
    }

    this.cachedSize = size;
    return size;
  }
}
