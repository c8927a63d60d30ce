/*
 * Holds a protobuf-micro message with thirteen fields and converts it to and from the wire format:
 * booleans, strings, a repeated string list, a repeated list of Measurement messages and one
 * nested Details message. mergeFrom fills the fields from an input stream, setting a presence flag
 * beside each singular value and appending to the two lists. writeTo emits only present fields and
 * every list element, in field-number order. f() sums the encoded sizes of the same fields and
 * stores the total in cachedSize, which e() returns. f() and writeTo must cover exactly the same
 * fields, or the computed size will disagree with the bytes written.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.util.List;

public final class ConfigMessage extends com.google.protobuf.micro.MessageMicro {
  /**
   * Each has-flag records whether its field was read, separately from the value. A field read as
   * false or "" is still written back, while a field that was never read is skipped.
   */
  private boolean hasEnabled = false;
  private boolean enabled_ = false;

  private boolean hasVerbose = false;
  private boolean verbose_ = false;

  private boolean hasStrict = false;
  private boolean strict_ = false;

  /**
   * Starts as the shared immutable empty list. mergeFrom swaps in an ArrayList before the first
   * add, because adding to Collections.emptyList() throws UnsupportedOperationException.
   */
  private List tags_ = java.util.Collections.emptyList();

  private boolean hasOwner = false;
  private String owner_ = "";

  private boolean hasRegion = false;
  private String region_ = "";

  private boolean hasLabel = false;
  private String label_ = "";

  private List entries_ = java.util.Collections.emptyList();

  private boolean hasLimit = false;
  private boolean limit_ = false;

  private boolean hasSource = false;
  private String source_ = "";

  private boolean hasActive = false;
  private boolean active_ = false;

  private boolean hasDetails = false;
  private Details details_ = null;

  private boolean hasRetry = false;
  private boolean retry_ = false;

  /**
   * A negative value means no size has been computed yet. f() overwrites it on every call, and e()
   * triggers f() only while it is still negative.
   */
  private int cachedSize = -1;


  /**
   * Loops until input.a() yields 0, or until input.b returns false for a value that no case
   * matches. Case values follow the protobuf tag layout (field number << 3) | wire type: 8 is
   * field 1 as a varint, and 34 is field 4 length-delimited (4 << 3 | 2). Singular fields
   * overwrite earlier values, so the last occurrence wins; repeated fields append in stream order.
   */
  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:  return this;
        default: {
          if (!input.b(tag)) {
            return this;
          }
          break;
        }
        case 8: {
          boolean temp = input.e();

          hasEnabled = true;
          enabled_ = temp;
          break;
        }
        case 16: {
          boolean temp = input.e();

          hasVerbose = true;
          verbose_ = temp;
          break;
        }
        case 24: {
          boolean temp = input.e();

          hasStrict = true;
          strict_ = temp;
          break;
        }
        // Field 4 is repeated, so every occurrence appends. A null string raises
        // NullPointerException before the list is touched.
        case 34: {
          String temp = input.f();
          if (temp == null) {
            throw new NullPointerException();
          }
          // Replaces the immutable default with a mutable ArrayList on first use.
          if (tags_.isEmpty()) {
            tags_ = new java.util.ArrayList();
          }
          tags_.add(temp);
          break;
        }
        case 42: {
          String temp = input.f();

          hasOwner = true;
          owner_ = temp;
          break;
        }
        case 50: {
          String temp = input.f();

          hasRegion = true;
          region_ = temp;
          break;
        }
        case 58: {
          String temp = input.f();

          hasLabel = true;
          label_ = temp;
          break;
        }
        // Field 8 is a repeated nested message. A fresh Measurement is filled by input.readMessage
        // and appended, so entries keep stream order.
        case 66: {
          Measurement temp = new Measurement();
          input.readMessage(temp);
          if (temp == null) {
            throw new NullPointerException();
          }
          if (entries_.isEmpty()) {
            entries_ = new java.util.ArrayList();
          }
          entries_.add(temp);
          break;
        }
        case 72: {
          boolean temp = input.e();

          hasLimit = true;
          limit_ = temp;
          break;
        }
        case 82: {
          String temp = input.f();

          hasSource = true;
          source_ = temp;
          break;
        }
        case 88: {
          boolean temp = input.e();

          hasActive = true;
          active_ = temp;
          break;
        }
        // Field 12 holds a single Details. A later occurrence replaces the earlier object rather
        // than merging into it.
        case 98: {
          Details temp = new Details();
          input.readMessage(temp);
          if (temp == null) {
            throw new NullPointerException();
          }
          hasDetails = true;
          details_ = temp;
          break;
        }
        case 104: {
          boolean temp = input.e();

          hasRetry = true;
          retry_ = temp;
          break;
        }
      }
    }
  }


  /**
   * Writes present singular fields and every list element in ascending field-number order, which
   * is the order f() sums them in. Repeated fields have no has-flag, so an empty list writes
   * nothing.
   */
  @Override
  public final void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
                      throws java.io.IOException {
    if (hasEnabled) {
      output.writeBool(1, enabled_);
    }
    if (hasVerbose) {
      output.writeBool(2, verbose_);
    }
    if (hasStrict) {
      output.writeBool(3, strict_);
    }
    for (String element : (List<String>) tags_) {
      output.writeString(4, element);
    }
    if (hasOwner) {
      output.writeString(5, owner_);
    }
    if (hasRegion) {
      output.writeString(6, region_);
    }
    if (hasLabel) {
      output.writeString(7, label_);
    }
    for (Measurement element : (List<Measurement>) entries_) {
      output.a(8, element);
    }
    if (hasLimit) {
      output.writeBool(9, limit_);
    }
    if (hasSource) {
      output.writeString(10, source_);
    }
    if (hasActive) {
      output.writeBool(11, active_);
    }
    if (hasDetails) {
      output.a(12, details_);
    }
    if (hasRetry) {
      output.writeBool(13, retry_);
    }
  }

  /**
   * Returns the cached size and computes it through f() only while none is stored. Once cached,
   * the value is returned as is until f() runs again.
   */
  @Override
  public final int e() {
    if (cachedSize < 0) {
      // Force initialization of cachedSize.
      f();
    }
    return cachedSize;
  }


  /**
   * Recomputes the encoded size from scratch and caches it. Example: enabled set plus tags ["ab",
   * "c"] gives 2 for the bool (tag byte plus value byte), 3 + 2 = 5 of tag data, and 2 tag bytes,
   * for a total of 9.
   */
  @Override
  public final int f() {
    int size = 0;
    if (hasEnabled) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeBoolSize(1, enabled_);
    }
    if (hasVerbose) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeBoolSize(2, verbose_);
    }
    if (hasStrict) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeBoolSize(3, strict_);
    }
    int dataSize = 0;
    for (String element : (List<String>) tags_) {
      dataSize += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSizeNoTag(element);
    }
    size += dataSize;
    // Each tags element costs one tag byte, because tag 34 is below 128 and fits in a single
    // varint byte. dataSize already holds the length prefixes and the string bytes.
    size += 1 * tags_.size();
    if (hasOwner) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(5, owner_);
    }
    if (hasRegion) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(6, region_);
    }
    if (hasLabel) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(7, label_);
    }
    for (Measurement element : (List<Measurement>) entries_) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro
          .b(8, element);
    }
    if (hasLimit) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeBoolSize(9, limit_);
    }
    if (hasSource) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(10, source_);
    }
    if (hasActive) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeBoolSize(11, active_);
    }
    if (hasDetails) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro
          .b(12, details_);
    }
    if (hasRetry) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeBoolSize(13, retry_);
    }
    cachedSize = size;
    return size;
  }
}
