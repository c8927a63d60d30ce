/*
 * Holds an optional name string and two optional long values, count and timestamp, and reads and
 * writes them in protobuf wire form. Each getter is paired with a has-method, so callers can tell
 * an unset field, which returns its initial value, from one that was parsed.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Stamp extends MessageMicro {
  private boolean hasName;
  private String name = "";
  private boolean hasCount;
  private long count = 0L;
  private boolean hasTimestamp;
  private long timestamp = 0L;
  private int cachedSize = -1;

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
    while (true) {
      int i = input.a();
      switch (i) {
      default:
        // an unknown field that cannot be skipped ends parsing
        if (input.b(i))
          break;
      case 0:
        return this;
      case 10:
        String str = input.f();
        this.hasName = true;
        this.name = str;
        break;
      // Tags 16 and 24 are (2 << 3) | 0 and (3 << 3) | 0, so both are varint fields, unlike the
      // length-delimited tag 10 used for the name.
      case 16:
        long countValue = input.c();
        this.hasCount = true;
        this.count = countValue;
        break;
      case 24:
        long timestampValue = input.c();
        this.hasTimestamp = true;
        this.timestamp = timestampValue;
      }
    }
  }

  public final String getName() {
    return this.name;
  }

  public final boolean hasName() {
    return this.hasName;
  }

  /**
   * Returns 0 both when no count was parsed and when the stream held 0; hasCount separates the two
   * cases.
   */
  public final long getCount() {
    return this.count;
  }

  public final boolean hasCount() {
    return this.hasCount;
  }

  public final long getTimestamp() {
    return this.timestamp;
  }

  public final boolean hasTimestamp() {
    return this.hasTimestamp;
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output)
    throws IOException
  {
    if (this.hasName)
      output.a(1, this.name);
    if (this.hasCount)
      output.b(2, this.count);
    if (this.hasTimestamp)
      output.b(3, this.timestamp);
  }

  @Override
  public final int getCachedSize() {
    if (this.cachedSize < 0)
      getSerializedSize();
    return this.cachedSize;
  }

  /**
   * Count and timestamp are sized with the same field numbers that writeTo uses for them, so the
   * cached total matches the written bytes.
   */
  @Override
  public final int getSerializedSize() {
    int i = 0;
    if (this.hasName)
      i = 0 + CodedOutputStreamMicro.b(1, this.name);
    if (this.hasCount)
      i += CodedOutputStreamMicro.d(2, this.count);
    if (this.hasTimestamp)
      i += CodedOutputStreamMicro.d(3, this.timestamp);
    this.cachedSize = i;
    return i;
  }
}
