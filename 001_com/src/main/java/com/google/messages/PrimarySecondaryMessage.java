/*
 * Encodes five optional protobuf fields: an ItemList3 (1), an Envelope6 (2), a label string (3),
 * an enabled bool (4) and a description string (5). mergeFrom stores each field and sets its
 * has-flag when its tag arrives, and repeated tags overwrite earlier values. writeTo writes the
 * flagged fields in field order, and f mirrors it to compute and cache the size for e.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class PrimarySecondaryMessage
  extends MessageMicro
{
  /**
   * Each flag records that its field was received, so a field set to its default value is still
   * written and counted.
   */
  private boolean hasPrimary;
  private boolean hasSecondary;
  private boolean hasLabel;
  private boolean hasEnabled;
  private boolean hasDescription;
  private ItemList3 primary = null;
  private Envelope6 secondary = null;
  private String label = "";
  private boolean enabled = false;
  private String description = "";
  
  private int cachedSize = -1;
  
  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input)
  {
    for (;;)
    {
      int i = input.a();
      switch (i)
      {
      default: 
        // Unknown field: skip it, or stop when it cannot be skipped.
        if (!input.b(i)) {
          return this;
        }
        break;
      case 0: 
        return this;
      // Tags 10 and 18 are fields 1 and 2 with wire type 2 (length-delimited), each holding a
      // nested message.
      case 10: 
        ItemList3 primaryList = new ItemList3();
        input.readMessage(primaryList);
        if (primaryList == null) {
          throw new NullPointerException();
        }
        this.hasPrimary = true;
        this.primary = primaryList;
        break;
      case 18: 
        Envelope6 secondaryEnvelope = new Envelope6();
        input.readMessage(secondaryEnvelope);
        if (secondaryEnvelope == null) {
          throw new NullPointerException();
        }
        this.hasSecondary = true;
        this.secondary = secondaryEnvelope;
        break;
      // Tags 26 and 42 are fields 3 and 5, length-delimited strings. Both are read into separate
      // fields even though they share the type.
      case 26: 
        this.label = input.f();
        this.hasLabel = true;
        break;
      // Tag 32 is 4 × 8 + 0: field 4 as a varint, the protobuf encoding for bool.
      case 32: 
        this.enabled = input.e();
        this.hasEnabled = true;
        break;
      case 42: 
        this.description = input.f();
        this.hasDescription = true;
      }
    }
  }
  
  @Override
  public final void writeTo(CodedOutputStreamMicro output)
    throws IOException
  {
    // Fields are written in ascending number 1 to 5, and f adds their sizes under the same flags.
    if (this.hasPrimary) {
      output.a(1, this.primary);
    }
    if (this.hasSecondary) {
      output.a(2, this.secondary);
    }
    if (this.hasLabel) {
      output.writeString(3, this.label);
    }
    if (this.hasEnabled) {
      output.writeBool(4, this.enabled);
    }
    if (this.hasDescription) {
      output.writeString(5, this.description);
    }
  }
  
  // Returns the cached serialized size, computing it first if needed.
  @Override
  public final int e()
  {
    if (this.cachedSize < 0) {
      f();
    }
    return this.cachedSize;
  }
  
  // Computes the serialized size and caches it.
  @Override
  public final int f()
  {
    // For example, if only hasLabel is set, the result is computeStringSize(3, label) and every
    // other term is skipped.
    int i = 0;
    if (this.hasPrimary) {
      i = 0 + CodedOutputStreamMicro.b(1, this.primary);
    }
    if (this.hasSecondary) {
      i += CodedOutputStreamMicro.b(2, this.secondary);
    }
    if (this.hasLabel) {
      i += CodedOutputStreamMicro.computeStringSize(3, this.label);
    }
    if (this.hasEnabled) {
      i += CodedOutputStreamMicro.computeBoolSize(4, this.enabled);
    }
    if (this.hasDescription) {
      i += CodedOutputStreamMicro.computeStringSize(5, this.description);
    }
    this.cachedSize = i;
    return i;
  }
}
