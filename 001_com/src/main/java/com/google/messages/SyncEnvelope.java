/*
 * Holds two optional nested messages for protobuf micro serialization, tracking each with a
 * presence flag. mergeFrom reads them from fields 49483894 and 50290091, and writeTo emits only
 * the ones present. getSerializedSize sums their encoded sizes and caches the total that
 * getCachedSize returns.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class SyncEnvelope extends com.google.protobuf.micro.MessageMicro {

  /** <code>optional Payload payload = 49483894;</code> */
  private boolean hasPayload;
  private com.google.client.proto.model.messages.Payload payload = null;

  /** <code>optional Extras extras = 50290091;</code> */
  private boolean hasExtras;
  private com.google.messages.Extras extras = null;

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
          // A false result from skipField ends parsing early and returns the fields merged so far.
          if (!input.skipField(tag)) {
            return this;
          }
          break;
        }
        // Payload field as length-delimited gives 49483894 * 8 + 2 = 395871154.
        case 395871154: {
          com.google.client.proto.model.messages.Payload messagePayload = new com.google.client.proto.model.messages.Payload();
          input.readMessage(messagePayload);
          if (messagePayload == null) {
            throw new NullPointerException();
          }
          hasPayload = true;
          payload = messagePayload;
          break;
        }
        // Extras field gives 50290091 * 8 + 2 = 402320730; it is parsed and written, but no
        // accessor exposes it.
        case 402320730: {
          com.google.messages.Extras messageExtras = new com.google.messages.Extras();
          input.readMessage(messageExtras);
          if (messageExtras == null) {
            throw new NullPointerException();
          }
          hasExtras = true;
          extras = messageExtras;
          break;
        }
      }
    }
  }

  public final boolean hasPayload() {
    return hasPayload;
  }

  /**
   * Returns null when no payload has been read; check hasPayload() first.
   */
  public final com.google.client.proto.model.messages.Payload getPayload() {
    return payload;
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output)
      throws IOException {
    if (hasPayload) {
      output.writeMessage(49483894, payload);
    }
    if (hasExtras) {
      output.writeMessage(50290091, extras);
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
    // Starts at zero, so a message with neither field set serializes to zero bytes and caches 0.
    int size = 0;
    if (hasPayload) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeMessageSize(49483894, payload);
    }
    if (hasExtras) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeMessageSize(50290091, extras);
    }
    memoizedSize = size;
    return size;
  }
}
