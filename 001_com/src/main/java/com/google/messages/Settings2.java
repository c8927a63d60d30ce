/*
 * Reads, writes and sizes scalar settings: a string name (1), an int count (2) and two booleans,
 * active (3) and enabled (4), each with a has-flag. mergeFrom reads each value by tag and sets its
 * flag, and writeTo writes only flagged values. getSerializedSize totals the same values and
 * caches the sum for getCachedSize.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Settings2 extends MessageMicro {
  private boolean active = false;
  private int cachedSize = -1;
  private int count = 0;
  private boolean enabled = false;
  private boolean hasActive;
  private boolean hasCount;
  private boolean hasEnabled;
  private boolean hasName;
  private String name = "";

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
    while (true) {
      int tag = input.a();
      // Wire types differ here: 10 = 1<<3|2 is the length-delimited string, while 16, 24 and 32
      // are fields 2, 3 and 4 with wire type 0 (varint), used for the int and both booleans.
      switch (tag) {
        case 0:
          return this;
        case 10:
          String value = input.f();
          this.hasName = true;
          this.name = value;
          break;
        case 16:
          int value2 = input.d();
          this.hasCount = true;
          this.count = value2;
          break;
        case 24:
          // active and enabled share value3; only the case label decides where the value lands, so
          // tag 24 sets active and tag 32 sets enabled.
          boolean value3 = input.e();
          this.hasActive = true;
          this.active = value3;
          break;
        case 32:
          value3 = input.e();
          this.hasEnabled = true;
          this.enabled = value3;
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
    if (this.hasName) {
      output.writeString(1, this.name);
    }
    if (this.hasCount) {
      output.a(2, this.count);
    }
    if (this.hasActive) {
      // A flagged false is still written; only an unset flag omits the field, so a parsed false
      // survives a write.
      output.writeBool(3, this.active);
    }
    if (this.hasEnabled) {
      output.writeBool(4, this.enabled);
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
    // Sizes follow the same flags and field numbers as writeTo, so an instance with no flags set
    // sizes to 0.
    if (this.hasName) {
      size = 0 + CodedOutputStreamMicro.computeStringSize(1, this.name);
    }
    if (this.hasCount) {
      size += CodedOutputStreamMicro.d(2, this.count);
    }
    if (this.hasActive) {
      size += CodedOutputStreamMicro.computeBoolSize(3, this.active);
    }
    if (this.hasEnabled) {
      size += CodedOutputStreamMicro.computeBoolSize(4, this.enabled);
    }
    this.cachedSize = size;
    return size;
  }
}
