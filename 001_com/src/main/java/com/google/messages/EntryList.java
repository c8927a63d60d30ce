/*
 * Parses and writes a message made of two repeated nested-message lists and one optional bytes
 * field. mergeFrom appends each entries or details occurrence to its list and keeps the latest
 * raw_data bytes. writeTo and getSerializedSize walk the same fields in the same order, so the
 * computed size matches what is written, and the total is cached for getCachedSize.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EntryList extends com.google.protobuf.micro.MessageMicro {

  /** <code>repeated Entry entries = 1;</code> */
  private List entries = Collections.emptyList();

  /** <code>repeated Detail3 details = 2;</code> */
  private List details = Collections.emptyList();

  /** <code>optional bytes raw_data = 4;</code> */
  private boolean hasRawData;
  /**
   * Defaults to the shared empty byte string; hasRawData records whether field 4 was actually
   * read, so a parsed empty value is still written back out.
   */
  private com.google.protobuf.micro.ByteStringMicro rawData =
      com.google.protobuf.micro.ByteStringMicro.EMPTY;

  private int memoizedSize = -1;

  @Override
  public final com.google.protobuf.micro.MessageMicro mergeFrom(com.google.protobuf.micro.CodedInputStreamMicro input)
      throws IOException {
    while (true) {
      // Zero ends the input; any other value carries field number and wire type as (number << 3) |
      // type.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // A false result from skipField stops parsing and returns what has been merged so far.
          if (!input.skipField(tag)) {
            return this;
          }
          break;
        }
        // Tag 10 is field 1 as a length-delimited message (1 << 3 | 2); parsed entries go through
        // addEntry, which also handles the first-element list swap.
        case 10: {
          com.google.messages.Entry entriesElement = new com.google.messages.Entry();
          input.readMessage(entriesElement);
          addEntry(entriesElement);
          break;
        }
        case 18: {
          com.google.messages.Detail3 messageDetails = new com.google.messages.Detail3();
          input.readMessage(messageDetails);
          if (messageDetails == null) {
            throw new NullPointerException();
          }
          // The initial list is the immutable Collections.emptyList, so it is swapped for an
          // ArrayList before the first add; once an element exists the check no longer fires.
          if (details.isEmpty()) {
            details = new ArrayList();
          }
          details.add(messageDetails);
          break;
        }
        // Tag 34 is field 4 with wire type 2 (4 * 8 + 2); a later occurrence overwrites the
        // earlier bytes.
        case 34: {
          com.google.protobuf.micro.ByteStringMicro value = input.readBytes();
          hasRawData = true;
          rawData = value;
          break;
        }
      }
    }
  }

  /**
   * Returns the backing list itself: the immutable empty list before any entry is added, the
   * ArrayList afterwards.
   */
  public final List getEntries() {
    return entries;
  }

  public final int getEntriesCount() {
    return entries.size();
  }

  /**
   * Rejects null before touching the list, so a failed call leaves entries unchanged; returns this
   * so calls can be chained.
   */
  public final EntryList addEntry(com.google.messages.Entry value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (entries.isEmpty()) {
      entries = new ArrayList();
    }
    entries.add(value);
    return this;
  }

  public final List getDetails() {
    return details;
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output)
      throws IOException {
    com.google.protobuf.micro.MessageMicro element;
    // Elements are stored untyped and cast here; each is written as its own field-1 record, in
    // list order.
    for (Object anEntries : entries) {
      element = (com.google.protobuf.micro.MessageMicro) anEntries;
      output.writeMessage(1, element);
    }
    for (Object aDetails : details) {
      element = (com.google.protobuf.micro.MessageMicro) aDetails;
      output.writeMessage(2, element);
    }
    if (hasRawData) {
      output.writeBytes(4, rawData);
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
    int size = 0;
    com.google.protobuf.micro.MessageMicro element;
    // Each element adds its tag, length prefix and body, as computed by computeMessageSize.
    for (Object anEntries : entries) {
      element = (com.google.protobuf.micro.MessageMicro) anEntries;
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeMessageSize(1, element);
    }
    for (Object aDetails : details) {
      element = (com.google.protobuf.micro.MessageMicro) aDetails;
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeMessageSize(2, element);
    }
    if (hasRawData) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeBytesSize(4, rawData);
    }
    memoizedSize = size;
    return size;
  }
}
