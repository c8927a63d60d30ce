/*
 * Encodes six optional protobuf fields: three ItemList3 messages (source, target, detail as fields
 * 1 to 3), an ItemList5 (4), a RootMessage (5) and a name string (6). Each field has a has-flag
 * that only mergeFrom sets. writeTo writes the flagged fields in ascending order, and f sums the
 * same fields under the same flags, so the cached size matches the bytes written.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class SourceTargetMessage
  extends MessageMicro
{
  private boolean hasSource;
  private boolean hasTarget;
  private boolean hasDetail;
  private boolean hasExtra;
  private boolean hasMeta;
  private boolean hasName;
  /**
   * source, target and detail share the type ItemList3 and differ only in their field numbers 1, 2
   * and 3.
   */
  private ItemList3 source = null;
  private ItemList3 target = null;
  private ItemList3 detail = null;
  private ItemList5 extra = null;
  private RootMessage meta = null;
  private String name = "";
  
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
      // Tags 10, 18 and 26 are fields 1, 2 and 3 × 8 + wire type 2. Each is parsed into a fresh
      // ItemList3 that replaces any earlier one.
      case 10: 
        ItemList3 sourceList = new ItemList3();
        input.readMessage(sourceList);
        if (sourceList == null) {
          throw new NullPointerException();
        }
        this.hasSource = true;
        this.source = sourceList;
        break;
      case 18: 
        ItemList3 targetList = new ItemList3();
        input.readMessage(targetList);
        if (targetList == null) {
          throw new NullPointerException();
        }
        this.hasTarget = true;
        this.target = targetList;
        break;
      case 26: 
        ItemList3 detailList = new ItemList3();
        input.readMessage(detailList);
        if (detailList == null) {
          throw new NullPointerException();
        }
        this.hasDetail = true;
        this.detail = detailList;
        break;
      // Tag 34 is field 4, length-delimited, parsed as an ItemList5, unlike fields 1 to 3.
      case 34: 
        ItemList5 extraList = new ItemList5();
        input.readMessage(extraList);
        if (extraList == null) {
          throw new NullPointerException();
        }
        this.hasExtra = true;
        this.extra = extraList;
        break;
      // Tag 42 is field 5 with wire type 2, holding the RootMessage.
      case 42: 
        RootMessage metaMessage = new RootMessage();
        input.readMessage(metaMessage);
        if (metaMessage == null) {
          throw new NullPointerException();
        }
        this.hasMeta = true;
        this.meta = metaMessage;
        break;
      // Tag 50 is 6 × 8 + 2: field 6, the name string. A later record overwrites an earlier one.
      case 50: 
        this.name = input.f();
        this.hasName = true;
      }
    }
  }
  
  @Override
  public final void writeTo(CodedOutputStreamMicro output)
    throws IOException
  {
    // Fields are written in numeric order 1 to 6. Reordering here without matching f still gives
    // the same total size, but it changes the byte layout.
    if (this.hasSource) {
      output.a(1, this.source);
    }
    if (this.hasTarget) {
      output.a(2, this.target);
    }
    if (this.hasDetail) {
      output.a(3, this.detail);
    }
    if (this.hasExtra) {
      output.a(4, this.extra);
    }
    if (this.hasMeta) {
      output.a(5, this.meta);
    }
    if (this.hasName) {
      output.writeString(6, this.name);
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
    // For example, with only hasSource and hasName set, the total is the field-1 message size plus
    // computeStringSize(6, name).
    int i = 0;
    if (this.hasSource) {
      i = 0 + CodedOutputStreamMicro.b(1, this.source);
    }
    if (this.hasTarget) {
      i += CodedOutputStreamMicro.b(2, this.target);
    }
    if (this.hasDetail) {
      i += CodedOutputStreamMicro.b(3, this.detail);
    }
    if (this.hasExtra) {
      i += CodedOutputStreamMicro.b(4, this.extra);
    }
    if (this.hasMeta) {
      i += CodedOutputStreamMicro.b(5, this.meta);
    }
    if (this.hasName) {
      i += CodedOutputStreamMicro.computeStringSize(6, this.name);
    }
    this.cachedSize = i;
    return i;
  }
}
