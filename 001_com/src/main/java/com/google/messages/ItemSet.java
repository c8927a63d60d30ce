/*
 * Reads and writes a message with three optional nested messages at large field numbers: Location
 * (53345347), NamedBlobMessage (55420377) and Record10 (58521717). mergeFrom matches their tags,
 * fills a new object for each and sets its presence flag. writeTo and f() handle only present
 * fields, in that ascending order, and e() caches the total from f().
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Holds optional Location, NamedBlobMessage and Record10 fields.
 */
public final class ItemSet extends MessageMicro {

  private boolean hasLocation;
  private Location location;

  private boolean hasBlob;
  private NamedBlobMessage blob;

  private boolean hasRecord;
  private Record10 record;

  private int cachedSize;

  public ItemSet() {
    location = null;
    blob = null;
    record = null;
    cachedSize = -1;
  }

  /**
   * A repeated tag replaces the stored object with a freshly read one, so fields from the earlier
   * copy are not kept.
   */
  @Override
  public MessageMicro mergeFrom(CodedInputStreamMicro in) {
    while (true) {
      int tag = in.a();
      switch (tag) {
        case 0:
          return this;
        // Each tag is the field number × 8 + 2, for example 53345347 × 8 + 2 = 426762778.
        // 443363018 and 468173738 follow the same way for 55420377 and 58521717.
        case 426762778:
          Location location = new Location();
          in.readMessage(location);
          if (location == null) {
            throw new NullPointerException();
          }
          hasLocation = true;
          this.location = location;
          break;
        case 443363018:
          NamedBlobMessage blob = new NamedBlobMessage();
          in.readMessage(blob);
          if (blob == null) {
            throw new NullPointerException();
          }
          hasBlob = true;
          this.blob = blob;
          break;
        case 468173738:
          Record10 record = new Record10();
          in.readMessage(record);
          if (record == null) {
            throw new NullPointerException();
          }
          hasRecord = true;
          this.record = record;
          break;
        default:
          if (in.b(tag)) {
            break;
          }
          return this;
      }
    }
  }

  @Override
  public void writeTo(CodedOutputStreamMicro out) throws IOException {
    if (hasLocation) {
      out.a(53345347, location);
    }
    if (hasBlob) {
      out.a(55420377, blob);
    }
    if (hasRecord) {
      out.a(58521717, record);
    }
  }

  @Override
  public int e() {
    if (cachedSize < 0) {
      f();
    }
    return cachedSize;
  }

  /**
   * When nothing has been read, every presence flag is false and the total is 0.
   */
  @Override
  public int f() {
    int size = 0;
    if (hasLocation) {
      size += CodedOutputStreamMicro.b(53345347, location);
    }
    if (hasBlob) {
      size += CodedOutputStreamMicro.b(55420377, blob);
    }
    if (hasRecord) {
      size += CodedOutputStreamMicro.b(58521717, record);
    }
    cachedSize = size;
    return size;
  }
}
