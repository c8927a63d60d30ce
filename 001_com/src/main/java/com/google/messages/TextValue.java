/*
 * Reads, writes and sizes a message with one optional string field (1). mergeFrom reads it on tag
 * 10 and sets hasText, and getText returns it. writeTo and getSerializedSize include it only when
 * hasText is set, and the size is cached for getCachedSize.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class TextValue extends MessageMicro {
  private boolean hasText;
  /**
   * getText cannot tell an unread field from a parsed empty string; only hasText, which governs
   * writing and sizing, records the difference.
   */
  private String text = "";
  private int cachedSize = -1;

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          String value = input.f();
          this.hasText = true;
          this.text = value;
          break;
        default:
          // Other tags go to input.b; a false result returns early with text as read so far.
          if (!input.b(tag)) {
            return this;
          }
          break;
      }
    }
  }

  public final String getText() {
    return this.text;
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    if (this.hasText) {
      output.writeString(1, this.text);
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
    if (this.hasText) {
      size = 0 + CodedOutputStreamMicro.computeStringSize(1, this.text);
    }
    this.cachedSize = size;
    return size;
  }
}
