/*
 * Holds a header (field 2), a repeated list of PayloadItem entries (field 4), a title string
 * (field 5), a byte string (field 7) and a footer (field 8), with header and footer as ItemList3
 * messages. mergeFrom fills them from input, appending list entries and replacing the others on
 * repeats. writeTo writes them in that field order and f() sums their encoded sizes the same way
 * for e() to return. Getters cover header, items and title.
 */
package com.google.messages;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class SectionContainer extends MessageMicro {
  private ItemList3 header;
  private List items;
  private String title;
  private ByteStringMicro data;
  private ItemList3 footer;
  private boolean hasHeader;
  private boolean hasTitle;
  private boolean hasData;
  private boolean hasFooter;
  private int cachedSize;

  public SectionContainer() {
    this.header = null;
    // Starts as the immutable empty list, which mergeFrom replaces with an ArrayList on the first
    // item.
    this.items = Collections.emptyList();
    this.title = "";
    this.data = ByteStringMicro.a;
    this.footer = null;
    this.cachedSize = -1;
  }

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
    while(true) {
      int tag = input.a();
      switch(tag) {
      case 0:
        return this;
      // Tag 18 is field 2 with wire type 2; field 1 has no case, so its tags fall to the default
      // branch.
      case 18:
        ItemList3 newHeader = new ItemList3();
        input.readMessage(newHeader);
        if(newHeader == null) {
          throw new NullPointerException();
        }

        this.hasHeader = true;
        this.header = newHeader;
        break;
      case 34:
        PayloadItem newItem = new PayloadItem();
        input.readMessage(newItem);
        if(newItem == null) {
          throw new NullPointerException();
        }

        if(this.items.isEmpty()) {
          this.items = new ArrayList();
        }

        this.items.add(newItem);
        break;
      case 42:
        String newTitle = input.f();
        this.hasTitle = true;
        this.title = newTitle;
        break;
      // Tag 58 is field 7 with wire type 2, and input.g supplies the bytes value.
      case 58:
        ByteStringMicro newData = input.g();
        this.hasData = true;
        this.data = newData;
        break;
      case 66:
        ItemList3 newFooter = new ItemList3();
        input.readMessage(newFooter);
        if(newFooter == null) {
          throw new NullPointerException();
        }

        this.hasFooter = true;
        this.footer = newFooter;
        break;
      default:
        if(!input.b(tag)) {
          return this;
        }
      }
    }
  }

  public final ItemList3 getHeader() {
    return this.header;
  }

  /**
   * Returns the list itself, so it is the immutable empty list when no item was read and the
   * parser's ArrayList otherwise.
   */
  public final List getItems() {
    return this.items;
  }

  public final String getTitle() {
    return this.title;
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    if(this.hasHeader) {
      output.a(2, this.header);
    }

    Iterator iterator = this.items.iterator();

    while(iterator.hasNext()) {
      PayloadItem item = (PayloadItem)iterator.next();
      output.a(4, item);
    }

    // An empty title read from input is still written, because hasTitle and not the value decides.
    if(this.hasTitle) {
      output.writeString(5, this.title);
    }

    if(this.hasData) {
      output.writeBytes(7, this.data);
    }

    if(this.hasFooter) {
      output.a(8, this.footer);
    }

  }

  @Override
  public final int e() {
    if(this.cachedSize < 0) {
      this.f();
    }

    return this.cachedSize;
  }

  @Override
  public final int f() {
    int size = 0;
    // Size starts at 0 and each flagged field adds its encoded size: with only a header set, the
    // total is CodedOutputStreamMicro.b(2, header).
    if(this.hasHeader) {
      size = 0 + CodedOutputStreamMicro.b(2, this.header);
    }

    Iterator iterator = this.items.iterator();

    while(iterator.hasNext()) {
      PayloadItem item = (PayloadItem)iterator.next();
      size += CodedOutputStreamMicro.b(4, item);
    }

    if(this.hasTitle) {
      size += CodedOutputStreamMicro.computeStringSize(5, this.title);
    }

    if(this.hasData) {
      size += CodedOutputStreamMicro.computeBytesSize(7, this.data);
    }

    if(this.hasFooter) {
      size += CodedOutputStreamMicro.b(8, this.footer);
    }

    this.cachedSize = size;
    return size;
  }
}
