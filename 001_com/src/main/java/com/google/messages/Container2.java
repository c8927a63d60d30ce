/*
 * Groups five optional nested messages, Section2, Group, SectionContainer, Range and Record4,
 * under large field numbers, and converts them to and from protobuf wire form. mergeFrom sets a
 * has-flag with each parsed child. writeTo writes only the flagged children, in ascending field
 * order, and getSerializedSize sums the same set and caches the total. Only section, detail and
 * subject have accessors; label and extra are still read, written and sized like the others.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Container2 extends MessageMicro {
  private boolean hasSection;
  private Section2 section = null;
  private boolean hasDetail;
  private Group detail = null;
  private boolean hasSubject;
  private SectionContainer subject = null;
  private boolean hasLabel;
  private Range label = null;
  private boolean hasExtra;
  private Record4 extra = null;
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
      // Each case value is the field number shifted left three bits plus wire type 2. For example,
      // 46887524 << 3 = 375100192, and adding 2 gives 375100194, which is why writeTo pairs this
      // field with 46887524.
      case 375100194:
        Section2 parsedSection = new Section2();
        input.a(parsedSection);
        if (parsedSection == null)
          throw new NullPointerException();
        this.hasSection = true;
        this.section = parsedSection;
        break;
      case 377931858:
        Group parsedDetail = new Group();
        input.a(parsedDetail);
        if (parsedDetail == null)
          throw new NullPointerException();
        this.hasDetail = true;
        this.detail = parsedDetail;
        break;
      case 382584330:
        SectionContainer parsedSubject = new SectionContainer();
        input.a(parsedSubject);
        if (parsedSubject == null)
          throw new NullPointerException();
        this.hasSubject = true;
        this.subject = parsedSubject;
        break;
      case 421180370:
        Range parsedLabel = new Range();
        input.a(parsedLabel);
        if (parsedLabel == null)
          throw new NullPointerException();
        this.hasLabel = true;
        this.label = parsedLabel;
        break;
      case 432012874:
        Record4 parsedExtra = new Record4();
        input.a(parsedExtra);
        if (parsedExtra == null)
          throw new NullPointerException();
        this.hasExtra = true;
        this.extra = parsedExtra;
      }
    }
  }

  public final boolean hasSection() {
    return this.hasSection;
  }

  /**
   * Returns null unless hasSection is true, because the field starts as null and is assigned only
   * in the same step that sets the flag.
   */
  public final Section2 getSection() {
    return this.section;
  }

  public final boolean hasDetail() {
    return this.hasDetail;
  }

  public final Group getDetail() {
    return this.detail;
  }

  public final boolean hasSubject() {
    return this.hasSubject;
  }

  public final SectionContainer getSubject() {
    return this.subject;
  }

  /**
   * These field numbers must equal the mergeFrom case values shifted right three bits, or the
   * written bytes would not parse back into the same fields.
   */
  @Override
  public final void writeTo(CodedOutputStreamMicro output)
    throws IOException
  {
    if (this.hasSection)
      output.a(46887524, this.section);
    if (this.hasDetail)
      output.a(47241482, this.detail);
    if (this.hasSubject)
      output.a(47823041, this.subject);
    if (this.hasLabel)
      output.a(52647546, this.label);
    if (this.hasExtra)
      output.a(54001609, this.extra);
  }

  @Override
  public final int getCachedSize() {
    if (this.cachedSize < 0)
      getSerializedSize();
    return this.cachedSize;
  }

  /**
   * Must test the same flags and field numbers as writeTo, so that the cached size matches the
   * bytes actually written. An instance with no flags set reports 0.
   */
  @Override
  public final int getSerializedSize() {
    int i = 0;
    if (this.hasSection)
      i = 0 + CodedOutputStreamMicro.b(46887524, this.section);
    if (this.hasDetail)
      i += CodedOutputStreamMicro.b(47241482, this.detail);
    if (this.hasSubject)
      i += CodedOutputStreamMicro.b(47823041, this.subject);
    if (this.hasLabel)
      i += CodedOutputStreamMicro.b(52647546, this.label);
    if (this.hasExtra)
      i += CodedOutputStreamMicro.b(54001609, this.extra);
    this.cachedSize = i;
    return i;
  }
}
