/*
 * Reads, writes and sizes a message that combines a repeated list of Detail messages (field 1)
 * with one optional RequestDetails (field 2). mergeFrom appends each Detail in arrival order and
 * replaces details on each field-2 tag. writeTo writes every list element before details, and
 * getSerializedSize adds up the same entries and caches the total for getCachedSize.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemBundle extends MessageMicro {
  private boolean hasDetails;
  /**
   * Starts as the shared immutable empty list; mergeFrom swaps in an ArrayList before the first
   * add, since adding to Collections.emptyList() throws UnsupportedOperationException.
   */
  private List items = Collections.emptyList();
  private RequestDetails details = null;
  private int cachedSize = -1;

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          Detail detail = new Detail();
          input.readMessage(detail);
          if (detail == null) {
            throw new NullPointerException();
          }
          // Duplicates are kept: three field-1 tags give three Detail entries in the order read.
          if (this.items.isEmpty()) {
            this.items = new ArrayList();
          }
          this.items.add(detail);
          break;
        case 18:
          RequestDetails requestDetails = new RequestDetails();
          input.readMessage(requestDetails);
          if (requestDetails == null) {
            throw new NullPointerException();
          }
          this.hasDetails = true;
          this.details = requestDetails;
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
    // Each element becomes its own field-1 entry, so an empty list writes nothing for field 1.
    for (Detail element : (List<Detail>) this.items) {
      output.a(1, element);
    }
    if (this.hasDetails) {
      output.a(2, this.details);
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
    for (Detail element : (List<Detail>) this.items) {
      size += CodedOutputStreamMicro.b(1, element);
    }
    if (this.hasDetails) {
      size += CodedOutputStreamMicro.b(2, this.details);
    }
    this.cachedSize = size;
    return size;
  }
}
