/*
 * Wraps a single optional nested header message for protobuf micro serialization. mergeFrom fills
 * it from field 51779803, writeTo emits it only when it was read, and getSerializedSize caches the
 * resulting byte count for getCachedSize.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class HeaderEnvelope extends com.google.protobuf.micro.MessageMicro {

  /** <code>optional Header2 header = 51779803;</code> */
  private boolean hasHeader;
  private com.google.feed.Header2 header = null;

  private int memoizedSize = -1;

  @Override
  public final com.google.protobuf.micro.MessageMicro mergeFrom(com.google.protobuf.micro.CodedInputStreamMicro input)
      throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!input.skipField(tag)) {
            return this;
          }
          break;
        }
        // Field 51779803 as a length-delimited message gives 51779803 * 8 + 2 = 414238426.
        case 414238426: {
          com.google.feed.Header2 messageHeader = new com.google.feed.Header2();
          input.readMessage(messageHeader);
          if (messageHeader == null) {
            throw new NullPointerException();
          }
          hasHeader = true;
          // A later occurrence replaces the earlier header rather than merging into it.
          header = messageHeader;
          break;
        }
      }
    }
  }

  /**
   * Returns null when no header was parsed; there is no public presence accessor, so callers must
   * check for null.
   */
  public final com.google.feed.Header2 getHeader() {
    return header;
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output)
      throws IOException {
    if (hasHeader) {
      output.writeMessage(51779803, header);
    }
  }

  @Override
  public final int getCachedSize() {
    if (memoizedSize < 0) {
      // Size not computed yet.
      getSerializedSize();
    }
    return memoizedSize;
  }

  @Override
  public final int getSerializedSize() {
    // With no header the size stays zero, and 0 is cached.
    int size = 0;
    if (hasHeader) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeMessageSize(51779803, header);
    }
    memoizedSize = size;
    return size;
  }
}
