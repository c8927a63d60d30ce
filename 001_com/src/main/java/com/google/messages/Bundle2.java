/*
 * Holds one message with four fields: a header (field 1), a body (field 2), any number of
 * StatsRecord items (field 3) and a footer (field 4), each read into a freshly created record
 * object. a(b) fills the fields from input and sets a presence flag for each singular field.
 * a(CodedOutputStreamMicro) writes only the flagged fields and the items, in ascending field
 * number. f() sums the same fields, so the size matches what is written, and e() caches that sum
 * in memoizedSize.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Bundle2 extends c {
  private HeaderRecord header_ = null;
  private BodyRecord body_ = null;
  /**
   * Starts as the shared immutable list from Collections.emptyList(), which throws
   * UnsupportedOperationException on add. The parse loop therefore swaps in an ArrayList before
   * the first item.
   */
  private List items_ = Collections.emptyList();
  private HeaderOnlyMessage footer_ = null;
  /**
   * -1 means no size has been computed yet; e() returns any non-negative value as it is.
   */
  private int memoizedSize = -1;

  @Override
  public final c a(b input) {
    // Reads fields until tag 0 or a field that cannot be skipped.
    while (true) {
      int i = input.a();

      switch (i)
      {
      default:
        if (input.b(i))
          continue;
        break;
      case 0:
        break;
      // 10 is field 1 with wire type 2 (1 << 3 | 2). A second header in the input replaces the
      // earlier one.
      case 10:
        HeaderRecord header = new HeaderRecord();
        input.a(header);

        if (header == null)
          throw new NullPointerException();

        this.hasHeader = true;
        this.header_ = header;
        continue;
      case 18:
        BodyRecord body = new BodyRecord();
        input.a(body);

        if (body == null) {
          throw new NullPointerException();
        }

        this.hasBody = true;
        this.body_ = body;
        continue;
      // 26 = 3 << 3 | 2. Each occurrence appends, so three such entries give getItemCount() 3,
      // kept in input order.
      case 26:
        StatsRecord item = new StatsRecord();
        input.a(item);

        if (item == null) {
          throw new NullPointerException();
        }

        if (this.items_.isEmpty()) {
          this.items_ = new ArrayList();
        }
        this.items_.add(item);
        continue;
      case 34:
        HeaderOnlyMessage footer = new HeaderOnlyMessage();
        input.a(footer);

        if (footer == null) {
          throw new NullPointerException();
        }

        this.hasFooter = true;
        this.footer_ = footer;
        continue;
      }

      return this;
    }
  }
  private boolean hasHeader;
  private boolean hasBody;
  private boolean hasFooter;

  public final boolean hasHeader()
  {
    return this.hasHeader;
  }

  public final HeaderRecord getHeader()
  {
    return this.header_;
  }

  public final boolean hasBody() {
    return this.hasBody;
  }

  public final BodyRecord getBody() {
    return this.body_;
  }

  /**
   * Returns the field itself. When no item was parsed, this is the empty list from
   * Collections.emptyList(), which rejects adds.
   */
  public final List getItems() {
    return this.items_;
  }

  public final int getItemCount() {
    return this.items_.size();
  }

  @Override
  public final void a(CodedOutputStreamMicro output)
    throws IOException
  {
    if (this.hasHeader) {
      output.a(1, this.header_);
    }

    if (this.hasBody) {
      output.a(2, this.body_);
    }

    Iterator itemIterator = this.items_.iterator();
    while (itemIterator.hasNext()) {
      StatsRecord item = (StatsRecord)itemIterator.next();
      output.a(3, item);
    }

    if (this.hasFooter)
      output.a(4, this.footer_);
  }

  @Override
  public final int e()
  {
    if (this.memoizedSize < 0) {
      f();
    }
    return this.memoizedSize;
  }

  @Override
  public final int f() {
    int i = 0;

    if (this.hasHeader) {
      i += CodedOutputStreamMicro.b(1, this.header_);
    }

    if (this.hasBody) {
      i += CodedOutputStreamMicro.b(2, this.body_);
    }

    Iterator itemIterator = this.items_.iterator();
    while (itemIterator.hasNext()) {
      StatsRecord item = (StatsRecord)itemIterator.next();
      i += CodedOutputStreamMicro.b(3, item);
    }

    if (this.hasFooter) {
      i += CodedOutputStreamMicro.b(4, this.footer_);
    }

    this.memoizedSize = i;
    return i;
  }

  /**
   * Each call starts from a new instance, so no flags or items from earlier calls carry over.
   */
  public static Bundle2 parseFrom(byte[] data) throws IOException
  {
    return (Bundle2) new Bundle2().b(data);
  }
}
