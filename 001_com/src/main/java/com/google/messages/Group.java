/*
 * Stores an int version, a repeated list of Item messages, a title string, a byte string and an
 * optional ItemList3, and converts them to and from protobuf wire form. mergeFrom accepts the
 * fields in any order and appends each Item to the list. writeTo emits fields 2, 4, 5, 7 and 8 in
 * that order, and getSerializedSize sums them the same way and caches the result.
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

public final class Group extends MessageMicro {
  private boolean hasVersion;
  private int version = 0;
  private boolean hasTitle;
  private String title = "";
  private boolean hasData;
  private ByteStringMicro data = ByteStringMicro.a;
  private boolean hasConfig;
  private ItemList3 config = null;
  /**
   * Starts as the shared immutable Collections.emptyList(). It must be swapped for an ArrayList
   * before the first add, which would otherwise throw UnsupportedOperationException.
   */
  private List items = Collections.emptyList();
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
      // Tag 16 is (2 << 3) | 0, so field 2 uses the varint wire type, unlike the length-delimited
      // tags 34, 42, 58 and 66.
      case 16:
        int j = input.d();
        this.hasVersion = true;
        this.version = j;
        break;
      case 34:
        Item parsedItem = new Item();
        input.a(parsedItem);
        if (parsedItem == null)
          throw new NullPointerException();
        // The empty check also detects the first Item. Once one Item has been added the list is no
        // longer empty, so later Items go into the same ArrayList in stream order.
        if (this.items.isEmpty())
          this.items = new ArrayList();
        this.items.add(parsedItem);
        break;
      case 42:
        String titleValue = input.f();
        this.hasTitle = true;
        this.title = titleValue;
        break;
      case 58:
        ByteStringMicro dataValue = input.g();
        this.hasData = true;
        this.data = dataValue;
        break;
      case 66:
        ItemList3 parsedConfig = new ItemList3();
        input.a(parsedConfig);
        if (parsedConfig == null)
          throw new NullPointerException();
        this.hasConfig = true;
        this.config = parsedConfig;
      }
    }
  }

  public final int getVersion() {
    return this.version;
  }

  /**
   * Returns the live internal list, not a copy. Until an Item has been parsed it is the immutable
   * empty list, so callers must not add to it.
   */
  public final List getItems() {
    return this.items;
  }

  public final String getTitle() {
    return this.title;
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output)
    throws IOException
  {
    if (this.hasVersion)
      output.a(2, this.version);
    Iterator iterator = this.items.iterator();
    while (iterator.hasNext())
    {
      Item item = (Item)iterator.next();
      output.a(4, item);
    }
    if (this.hasTitle)
      output.a(5, this.title);
    if (this.hasData)
      output.a(7, this.data);
    if (this.hasConfig)
      output.a(8, this.config);
  }

  @Override
  public final int getCachedSize() {
    if (this.cachedSize < 0)
      getSerializedSize();
    return this.cachedSize;
  }

  @Override
  public final int getSerializedSize() {
    int i = 0;
    if (this.hasVersion)
      i = 0 + CodedOutputStreamMicro.d(2, this.version);
    Iterator iterator = this.items.iterator();
    while (iterator.hasNext())
    {
      Item item = (Item)iterator.next();
      i += CodedOutputStreamMicro.b(4, item);
    }
    if (this.hasTitle)
      i += CodedOutputStreamMicro.b(5, this.title);
    if (this.hasData)
      i += CodedOutputStreamMicro.b(7, this.data);
    if (this.hasConfig)
      i += CodedOutputStreamMicro.b(8, this.config);
    this.cachedSize = i;
    return i;
  }
}
