/*
 * Carries an optional RootMessage header, a repeated list of PayloadMessage2 items and an optional
 * footer string as protobuf fields 2, 3 and 4. mergeFrom appends every item to the list, but
 * overwrites header or footer on each new occurrence. writeTo and f visit the fields in the same
 * order, so the computed size covers exactly what is written.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class HeaderItemsMessage
  extends MessageMicro
{
  private boolean hasHeader;
  private boolean hasFooter;
  private RootMessage header = null;
  /**
   * Starts as the shared immutable empty list. mergeFrom swaps in an ArrayList before the first
   * add, because adding to Collections.emptyList() throws UnsupportedOperationException.
   */
  private List items = Collections.emptyList();
  private String footer = "";
  
  private int cachedSize = -1;
  
  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input)
  {
    for (;;)
    {
      int j = input.a();
      switch (j)
      {
      default: 
        // Unknown field: skip it, or stop when it cannot be skipped.
        if (!input.b(j)) {
          return this;
        }
        break;
      case 0: 
        return this;
      // Tag 18 is field 2 × 8 + wire type 2, the length-delimited header message.
      case 18: 
        RootMessage headerMessage = new RootMessage();
        input.readMessage(headerMessage);
        if (headerMessage == null) {
          throw new NullPointerException();
        }
        this.hasHeader = true;
        this.header = headerMessage;
        break;
      // Tag 26 is field 3 with wire type 2. Each occurrence adds one more item, so three such
      // records give a list of three in input order.
      case 26: 
        PayloadMessage2 item = new PayloadMessage2();
        input.readMessage(item);
        if (item == null) {
          throw new NullPointerException();
        }
        if (this.items.isEmpty()) {
          this.items = new ArrayList();
        }
        this.items.add(item);
        break;
      // Tag 34 is field 4 with wire type 2, read as the footer string.
      case 34: 
        this.footer = input.f();
        this.hasFooter = true;
      }
    }
  }
  
  @Override
  public final void writeTo(CodedOutputStreamMicro output)
    throws IOException
  {
    if (this.hasHeader) {
      output.a(2, this.header);
    }
    // Each item is written as its own field-3 record in list order, and an empty list writes
    // nothing.
    Iterator iterator = this.items.iterator();
    while (iterator.hasNext()) {
      output.a(3, (PayloadMessage2)iterator.next());
    }
    if (this.hasFooter) {
      output.writeString(4, this.footer);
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
    if (this.hasHeader) {
      i = 0 + CodedOutputStreamMicro.b(2, this.header);
    }
    Iterator iterator = this.items.iterator();
    while (iterator.hasNext()) {
      i += CodedOutputStreamMicro.b(3, (PayloadMessage2)iterator.next());
    }
    if (this.hasFooter) {
      i += CodedOutputStreamMicro.computeStringSize(4, this.footer);
    }
    this.cachedSize = i;
    return i;
  }
}
