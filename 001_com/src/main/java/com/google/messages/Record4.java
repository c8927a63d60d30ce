/*
 * Holds a name string, a repeated list of Wrapper2 messages, a title string, a byte string and an
 * optional ItemList3, and converts them to and from protobuf wire form. mergeFrom sets a has-flag
 * for each single field it reads and appends each Wrapper2 to entries. writeTo and
 * getSerializedSize walk fields 1, 2, 3, 5 and 6 in that order, emitting or counting only the
 * flagged fields plus every list entry.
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

public final class Record4 extends MessageMicro {
  private boolean hasName;
  private String name = "";
  private boolean hasTitle;
  private String title = "";
  private boolean hasData;
  private ByteStringMicro data = ByteStringMicro.a;
  private boolean hasConfig;
  private ItemList3 config = null;
  /**
   * Begins as the shared immutable empty list and is replaced by an ArrayList on the first parsed
   * entry, because adding to Collections.emptyList() throws.
   */
  private List entries = Collections.emptyList();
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
      // Tag 18 is (2 << 3) | 2. Each occurrence adds one Wrapper2, so three such fields in the
      // stream give three entries, in arrival order.
      case 18:
        Wrapper2 parsedEntry = new Wrapper2();
        input.a(parsedEntry);
        if (parsedEntry == null)
          throw new NullPointerException();
        if (this.entries.isEmpty())
          this.entries = new ArrayList();
        this.entries.add(parsedEntry);
        break;
      case 26:
        String titleValue = input.f();
        this.hasTitle = true;
        this.title = titleValue;
        break;
      case 42:
        ByteStringMicro dataValue = input.g();
        this.hasData = true;
        this.data = dataValue;
        break;
      case 50:
        ItemList3 parsedConfig = new ItemList3();
        input.a(parsedConfig);
        if (parsedConfig == null)
          throw new NullPointerException();
        this.hasConfig = true;
        this.config = parsedConfig;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output)
    throws IOException
  {
    if (this.hasName)
      output.a(1, this.name);
    // Each list element is written as its own field 2, matching how mergeFrom appends one Wrapper2
    // per occurrence. An empty list writes nothing.
    Iterator iterator = this.entries.iterator();
    while (iterator.hasNext())
    {
      Wrapper2 entry = (Wrapper2)iterator.next();
      output.a(2, entry);
    }
    if (this.hasTitle)
      output.a(3, this.title);
    if (this.hasData)
      output.a(5, this.data);
    if (this.hasConfig)
      output.a(6, this.config);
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
    if (this.hasName)
      i = 0 + CodedOutputStreamMicro.b(1, this.name);
    Iterator iterator = this.entries.iterator();
    while (iterator.hasNext())
    {
      Wrapper2 entry = (Wrapper2)iterator.next();
      i += CodedOutputStreamMicro.b(2, entry);
    }
    if (this.hasTitle)
      i += CodedOutputStreamMicro.b(3, this.title);
    if (this.hasData)
      i += CodedOutputStreamMicro.b(5, this.data);
    if (this.hasConfig)
      i += CodedOutputStreamMicro.b(6, this.config);
    this.cachedSize = i;
    return i;
  }
}
