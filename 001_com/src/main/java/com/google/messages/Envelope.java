/*
 * Wraps a single ItemBundle under field number 58777408. mergeFrom reads it and sets hasRecord,
 * writeTo writes it only when hasRecord is set, and getSerializedSize counts the same field and
 * caches the total that getCachedSize reuses once cachedSize is no longer negative.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Envelope extends MessageMicro {
  private boolean hasRecord;
  private ItemBundle record = null;
  private int cachedSize = -1;

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // field 58777408, length-delimited
        case 470219266:
          ItemBundle value = new ItemBundle();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          this.hasRecord = true;
          // A later occurrence of the field replaces the previous ItemBundle.
          this.record = value;
          break;
        default:
          if (!input.b(tag)) {
            return this;
          }
          break;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    if (this.hasRecord) {
      // This number and the one in getSerializedSize must stay 58777408 so that writing agrees
      // with the tag 470219266 that mergeFrom accepts.
      output.a(58777408, this.record);
    }
  }

  @Override
  public final int getCachedSize() {
    if (this.cachedSize < 0) {
      getSerializedSize();
    }
    return this.cachedSize;
  }

  @Override
  public final int getSerializedSize() {
    int size = 0;
    if (this.hasRecord) {
      size = 0 + CodedOutputStreamMicro.b(58777408, this.record);
    }
    this.cachedSize = size;
    return size;
  }
}
