/*
 * Encodes four optional protobuf fields: an ItemList3 (1), a boolean (2), a string (3) and a
 * RootMessage (4). Each field has its own has-flag, which mergeFrom sets when the matching tag
 * arrives. writeTo emits the flagged fields in ascending field order, and f sums the same fields.
 * A field that holds its default but was never flagged adds nothing to the output or the size.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class PrimaryFlagMessage
  extends MessageMicro
{
  /**
   * The presence flags are kept apart from the values so that a field received with its default
   * value is still written back.
   */
  private boolean hasPrimary;
  private boolean hasFlag;
  private boolean hasLabel;
  private boolean hasNested;
  private ItemList3 primary = null;
  private boolean flag = false;
  private String label = "";
  private RootMessage nested = null;
  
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
      // Tags follow field × 8 + wire type: tag 10 is field 1 and tag 34 is field 4, both
      // length-delimited.
      case 10: 
        ItemList3 primaryList = new ItemList3();
        input.readMessage(primaryList);
        if (primaryList == null) {
          throw new NullPointerException();
        }
        this.hasPrimary = true;
        this.primary = primaryList;
        break;
      // Tag 16 is field 2 with wire type 0 (varint), the encoding protobuf uses for bool.
      case 16: 
        this.flag = input.e();
        this.hasFlag = true;
        break;
      // Tag 26 is field 3, length-delimited, holding the label string. A later record overwrites
      // an earlier one.
      case 26: 
        this.label = input.f();
        this.hasLabel = true;
        break;
      case 34: 
        RootMessage nestedMessage = new RootMessage();
        input.readMessage(nestedMessage);
        if (nestedMessage == null) {
          throw new NullPointerException();
        }
        this.hasNested = true;
        this.nested = nestedMessage;
      }
    }
  }
  
  @Override
  public final void writeTo(CodedOutputStreamMicro output)
    throws IOException
  {
    if (this.hasPrimary) {
      output.a(1, this.primary);
    }
    if (this.hasFlag) {
      output.writeBool(2, this.flag);
    }
    if (this.hasLabel) {
      output.writeString(3, this.label);
    }
    if (this.hasNested) {
      output.a(4, this.nested);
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
    int i = 0;
    if (this.hasPrimary) {
      i = 0 + CodedOutputStreamMicro.b(1, this.primary);
    }
    if (this.hasFlag) {
      i += CodedOutputStreamMicro.computeBoolSize(2, this.flag);
    }
    if (this.hasLabel) {
      i += CodedOutputStreamMicro.computeStringSize(3, this.label);
    }
    // Sizes are added in the same order and under the same flags as writeTo, so the cached total
    // equals the bytes written.
    if (this.hasNested) {
      i += CodedOutputStreamMicro.b(4, this.nested);
    }
    this.cachedSize = i;
    return i;
  }
}
