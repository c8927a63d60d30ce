/*
 * Holds up to three optional nested messages, each paired with a presence flag, and moves them to
 * and from the protobuf micro wire format. mergeFrom reads tagged fields into the flags and
 * fields. writeTo emits only the flagged fields, in ascending field-number order.
 * getSerializedSize sums the same fields and caches the total for getCachedSize.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class Detail3 extends com.google.protobuf.micro.MessageMicro {

  /** <code>optional Account info = 52047593;</code> */
  private boolean hasInfo;
  /**
   * Stays null until a matching field is parsed; hasInfo, not a null check, tells whether it was
   * set.
   */
  private com.google.client.proto.model.messages.Account info = null;

  /** <code>optional Profile details = 52047597;</code> */
  private boolean hasDetails;
  private com.google.messages.Profile detailData = null;

  /** <code>optional Options extra = 60487319;</code> */
  private boolean hasExtra;
  private com.google.feed.Options extra = null;

  /**
   * Minus one marks the size as not yet computed; any non-negative value is the byte count from
   * the latest getSerializedSize call.
   */
  private int memoizedSize = -1;

  @Override
  public final com.google.protobuf.micro.MessageMicro mergeFrom(com.google.protobuf.micro.CodedInputStreamMicro input)
      throws IOException {
    while (true) {
      // A tag packs field number and wire type as (number << 3) | type, and zero means the input
      // has ended.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Unknown fields are skipped so parsing can continue; when skipField returns false,
          // parsing stops and the message merged so far is returned.
          if (!input.skipField(tag)) {
            return this;
          }
          break;
        }
        // Field 52047593 with wire type 2 (length-delimited) gives 52047593 * 8 + 2 = 416380746.
        case 416380746: {
          com.google.client.proto.model.messages.Account messageInfo = new com.google.client.proto.model.messages.Account();
          input.readMessage(messageInfo);
          if (messageInfo == null) {
            throw new NullPointerException();
          }
          hasInfo = true;
          // A repeated occurrence of the field replaces the earlier message instead of merging
          // into it.
          info = messageInfo;
          break;
        }
        case 416380778: {
          com.google.messages.Profile messageDetails = new com.google.messages.Profile();
          input.readMessage(messageDetails);
          if (messageDetails == null) {
            throw new NullPointerException();
          }
          hasDetails = true;
          detailData = messageDetails;
          break;
        }
        case 483898554: {
          com.google.feed.Options messageExtra = new com.google.feed.Options();
          input.readMessage(messageExtra);
          if (messageExtra == null) {
            throw new NullPointerException();
          }
          hasExtra = true;
          extra = messageExtra;
          break;
        }
      }
    }
  }

  public final boolean hasInfo() {
    return hasInfo;
  }

  public final com.google.client.proto.model.messages.Account getInfo() {
    return info;
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output)
      throws IOException {
    if (hasInfo) {
      output.writeMessage(52047593, info);
    }
    if (hasDetails) {
      output.writeMessage(52047597, detailData);
    }
    if (hasExtra) {
      output.writeMessage(60487319, extra);
    }
  }

  @Override
  public final int getCachedSize() {
    // Once computed, the cached total is reused; field changes made later show up only after
    // getSerializedSize runs again.
    if (memoizedSize < 0) {
      // Size not computed yet.
      getSerializedSize();
    }
    return memoizedSize;
  }

  @Override
  public final int getSerializedSize() {
    int size = 0;
    if (hasInfo) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeMessageSize(52047593, info);
    }
    if (hasDetails) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeMessageSize(52047597, detailData);
    }
    if (hasExtra) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeMessageSize(60487319, extra);
    }
    memoizedSize = size;
    return size;
  }
}
