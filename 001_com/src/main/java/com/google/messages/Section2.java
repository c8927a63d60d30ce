/*
 * Holds a repeated list of Detail2 fragments, label and description strings, a byte string and an
 * optional ItemList3, and reads and writes them in protobuf wire form. Container2 carries one
 * Section2 as its section field. mergeFrom appends fragments and sets a has-flag for every other
 * field it reads. writeTo and getSerializedSize handle the fragments first as field 3, then fields
 * 4, 5, 7 and 8 when flagged, and the size is cached.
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

public final class Section2 extends MessageMicro {
  private boolean hasLabel;
  private String label = "";
  private boolean hasDescription;
  private String description = "";
  private boolean hasData;
  private ByteStringMicro data = ByteStringMicro.a;
  private boolean hasConfig;
  private ItemList3 config = null;
  /**
   * Starts as the immutable Collections.emptyList(). mergeFrom replaces it with an ArrayList
   * before the first add, because adding to the empty list would throw.
   */
  private List fragments = Collections.emptyList();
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
      // Tag 26 is (3 << 3) | 2. Every occurrence appends a new Detail2, so repeated fields
      // accumulate rather than replace one another.
      case 26:
        Detail2 parsedFragment = new Detail2();
        input.a(parsedFragment);
        if (parsedFragment == null)
          throw new NullPointerException();
        if (this.fragments.isEmpty())
          this.fragments = new ArrayList();
        this.fragments.add(parsedFragment);
        break;
      case 34:
        String labelValue = input.f();
        this.hasLabel = true;
        this.label = labelValue;
        break;
      case 42:
        String descriptionValue = input.f();
        this.hasDescription = true;
        this.description = descriptionValue;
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

  /**
   * Returns the internal list itself. With no fragments parsed it is the immutable empty list, so
   * callers should treat it as read-only.
   */
  public final List getFragments() {
    return this.fragments;
  }

  /**
   * Returns the initial value when no label was parsed. There is no accessor for hasLabel, so
   * callers cannot tell an unset label from a parsed one with the same content.
   */
  public final String getLabel() {
    return this.label;
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output)
    throws IOException
  {
    Iterator iterator = this.fragments.iterator();
    while (iterator.hasNext())
    {
      Detail2 fragment = (Detail2)iterator.next();
      output.a(3, fragment);
    }
    if (this.hasLabel)
      output.a(4, this.label);
    if (this.hasDescription)
      output.a(5, this.description);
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
    Iterator iterator = this.fragments.iterator();
    while (iterator.hasNext())
    {
      Detail2 fragment = (Detail2)iterator.next();
      i += CodedOutputStreamMicro.b(3, fragment);
    }
    if (this.hasLabel)
      i += CodedOutputStreamMicro.b(4, this.label);
    if (this.hasDescription)
      i += CodedOutputStreamMicro.b(5, this.description);
    if (this.hasData)
      i += CodedOutputStreamMicro.b(7, this.data);
    if (this.hasConfig)
      i += CodedOutputStreamMicro.b(8, this.config);
    this.cachedSize = i;
    return i;
  }
}
