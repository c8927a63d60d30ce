package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Section extends com.google.protobuf.micro.c {
  private boolean hasName;
  private boolean hasMeta;
  private boolean hasHeader;
  private boolean hasBody;
  private boolean hasFooter;
  private boolean hasStyle;
  private boolean hasCaption;
  private boolean hasSidebar;
  private boolean hasAppendix;
  private boolean hasExtra;
  private boolean hasTag;

  private String name;         // #1 (string)
  private ItemList5 meta;       // #2
  private ItemList3 header;     // #3
  private ItemList3 body;       // #4
  private ItemList3 footer;     // #5
  private ItemList5 style;      // #6
  private ItemList3 caption;    // #7
  private ItemList3 sidebar;    // #8
  private ItemList3 appendix;   // #9
  private RootMessage extra;      // #10
  private List sections;       // #11 (repeated List<RecordSeven>)
  private List notes;          // #12 (repeated List<RecordSeven>)
  private String tag;          // #13 (string)
  /**
   * -1 until f() runs; e() returns the stored total after that.
   */
  private int cachedSize;

  public Section() {
    name = "";
    meta = null;
    header = null;
    body = null;
    footer = null;
    style = null;
    caption = null;
    sidebar = null;
    appendix = null;
    extra = null;
    // Immutable empty lists; the parser replaces each with an ArrayList when its first element
    // arrives.
    sections = Collections.emptyList();
    notes = Collections.emptyList();
    // Written only when hasTag is set, not when the value differs from this empty default.
    tag = "";
    cachedSize = -1;
  }


  @Override
  public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
    while (true) {
      // This local is separate from the tag field; only case 106 writes this.tag. The loop stops
      // on 0, or when input.b returns false for an unrecognised value.
      int tag2 = input.a();
      switch (tag2) {
        default:
          if (!input.b(tag2))
            return this;
          break;
        case 0:
          return this;
        // Every case is length-delimited, so each tag is field << 3 | 2, for example 10 for field
        // 1 and 106 for field 13.
        case 10:
          this.name = input.f();
          this.hasName = true;
          break;
        // Each occurrence of a singular message field builds a new object, so a repeated field 2
        // replaces meta rather than merging into it.
        case 18:
          ItemList5 obj = new ItemList5();
          input.a(obj);
          if (obj == null)
            throw new NullPointerException();
          this.hasMeta = true;
          this.meta = obj;
          break;
        case 26:
          ItemList3 obj2 = new ItemList3();
          input.a(obj2);
          if (obj2 == null)
            throw new NullPointerException();
          this.hasHeader = true;
          this.header = obj2;
          break;
        case 34:
          ItemList3 obj3 = new ItemList3();
          input.a(obj3);
          if (obj3 == null)
            throw new NullPointerException();
          this.hasBody = true;
          this.body = obj3;
          break;
        case 42:
          ItemList3 obj4 = new ItemList3();
          input.a(obj4);
          if (obj4 == null)
            throw new NullPointerException();
          this.hasFooter = true;
          this.footer = obj4;
          break;
        case 50:
          ItemList5 obj5 = new ItemList5();
          input.a(obj5);
          if (obj5 == null)
            throw new NullPointerException();
          this.hasStyle = true;
          this.style = obj5;
          break;
        case 58:
          ItemList3 obj6 = new ItemList3();
          input.a(obj6);
          if (obj6 == null)
            throw new NullPointerException();
          this.hasCaption = true;
          this.caption = obj6;
          break;
        case 66:
          ItemList3 obj7 = new ItemList3();
          input.a(obj7);
          if (obj7 == null)
            throw new NullPointerException();
          this.hasSidebar = true;
          this.sidebar = obj7;
          break;
        case 74:
          ItemList3 obj8 = new ItemList3();
          input.a(obj8);
          if (obj8 == null)
            throw new NullPointerException();
          this.hasAppendix = true;
          this.appendix = obj8;
          break;
        // Tag 82 = 10 << 3 | 2. Document2 has no field 10 and puts its Wrapper at 90, so tag
        // numbers do not carry over between the two classes.
        case 82:
          RootMessage obj9 = new RootMessage();
          input.a(obj9);
          if (obj9 == null)
            throw new NullPointerException();
          this.hasExtra = true;
          this.extra = obj9;
          break;
        // Tag 90 = 11 << 3 | 2 appends to sections, and 98 = 12 << 3 | 2 appends to notes; each
        // list keeps input order.
        case 90:
          RecordSeven obj10 = new RecordSeven();
          input.a(obj10);
          if (obj10 == null)
            throw new NullPointerException();
          // Collections.emptyList() rejects add, so the first element swaps in a mutable list.
          if (this.sections.isEmpty())
            this.sections = new ArrayList();
          this.sections.add(obj10);
          break;
        case 98:
          RecordSeven obj11 = new RecordSeven();
          input.a(obj11);
          if (obj11 == null)
            throw new NullPointerException();
          if (this.notes.isEmpty())
            this.notes = new ArrayList();
          this.notes.add(obj11);
          break;
        // Tag 106 = 13 << 3 | 2; a later occurrence overwrites the earlier string.
        case 106:
          this.tag = input.f();
          this.hasTag = true;
          break;
      }
    }
  }

  /**
   * Writes flagged singular fields 1 to 10, then each sections element as field 11, each notes
   * element as field 12, and finally the tag string as field 13, keeping field order ascending.
   */
  @Override
  public final void a(CodedOutputStreamMicro out) throws IOException {
    if (this.hasName)
      out.a(1, this.name);
    if (this.hasMeta)
      out.a(2, this.meta);
    if (this.hasHeader)
      out.a(3, this.header);
    if (this.hasBody)
      out.a(4, this.body);
    if (this.hasFooter)
      out.a(5, this.footer);
    if (this.hasStyle)
      out.a(6, this.style);
    if (this.hasCaption)
      out.a(7, this.caption);
    if (this.hasSidebar)
      out.a(8, this.sidebar);
    if (this.hasAppendix)
      out.a(9, this.appendix);
    if (this.hasExtra)
      out.a(10, this.extra);
    // One iterator variable and one Object are reused for both lists; each element is cast back to
    // RecordSeven before writing.
    Iterator it = this.sections.iterator();
    Object obj;
    while (it.hasNext()) {
      obj = it.next();
      out.a(11, (RecordSeven)obj);
    }
    it = this.notes.iterator();
    while (it.hasNext()) {
      obj = it.next();
      out.a(12, (RecordSeven)obj);
    }
    if (this.hasTag)
      out.a(13, this.tag);
  }

  @Override
  public final int e() {
    if (this.cachedSize < 0) {
      f();
    }
    return this.cachedSize;
  }

  /**
   * Has to cover exactly the fields, in the order, that the write method emits; the total is
   * stored in cachedSize for e().
   */
  @Override
  public final int f() {
    int total = 0;

    // Name (field #1, string)
    if (this.hasName)
      total += CodedOutputStreamMicro.b(1, this.name);
    // Meta (field #2)
    if (this.hasMeta)
      total += CodedOutputStreamMicro.b(2, this.meta);
    // Header (field #3)
    if (this.hasHeader)
      total += CodedOutputStreamMicro.b(3, this.header);
    // Body (field #4)
    if (this.hasBody)
      total += CodedOutputStreamMicro.b(4, this.body);
    // Footer (field #5)
    if (this.hasFooter)
      total += CodedOutputStreamMicro.b(5, this.footer);
    // Style (field #6)
    if (this.hasStyle)
      total += CodedOutputStreamMicro.b(6, this.style);
    // Caption (field #7)
    if (this.hasCaption)
      total += CodedOutputStreamMicro.b(7, this.caption);
    // Sidebar (field #8)
    if (this.hasSidebar)
      total += CodedOutputStreamMicro.b(8, this.sidebar);
    // Appendix (field #9)
    if (this.hasAppendix)
      total += CodedOutputStreamMicro.b(9, this.appendix);
    // Extra (field #10)
    if (this.hasExtra)
      total += CodedOutputStreamMicro.b(10, this.extra);
    // Sections (field #11, repeated)
    Iterator it = this.sections.iterator();
    Object obj;
    while (it.hasNext()) {
      obj = it.next();
      total += CodedOutputStreamMicro.b(11, (RecordSeven)obj);
    }
    // Notes (field #12, repeated)
    it = this.notes.iterator();
    while (it.hasNext()) {
      obj = it.next();
      total += CodedOutputStreamMicro.b(12, (RecordSeven)obj);
    }
    // Tag (field #13, string)
    if (this.hasTag)
      total += CodedOutputStreamMicro.b(13, this.tag);

    this.cachedSize = total;
    return total;
  }
}
