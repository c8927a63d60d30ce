/*
 * Reads, writes and sizes a message with an int kind under field 1 and an ItemList3 under field 2,
 * each guarded by a has-flag set during parsing. f() totals the flagged fields, and e() reuses
 * that total while it is non-negative.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

public final class Envelope3 extends c {
  private boolean hasDetail;
  private boolean hasKind;
  private ItemList3 detail_ = null;
  private int kind_ = 0;

  @Override
  public final c a(b input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!input.b(tag)) {
            return this;
          }
          break;
        // Tag 8 is field 1 with varint wire type; tag 18 is field 2 length-delimited, and a repeat
        // of it replaces the stored ItemList3.
        case 8:
          kind_ = input.d();
          hasKind = true;
          break;
        case 18:
          ItemList3 subBuilder = new ItemList3();
          input.a(subBuilder);
          if (subBuilder == null) {
            throw new NullPointerException();
          }
          hasDetail = true;
          detail_ = subBuilder;
          break;
      }
    }
  }

  @Override
  public final void a(CodedOutputStreamMicro output) throws IOException {
    if (hasKind) {
      output.a(1, kind_);
    }
    if (hasDetail) {
      output.a(2, detail_);
    }
  }

  /**
   * Starts at -1, so the first e() call runs f().
   */
  private int cachedSize = -1;

  @Override
  public final int e() {
    if (cachedSize < 0) {
      f();
    }
    return cachedSize;
  }

  @Override
  public final int f() {
    int cachedSize = 0;
    if (hasKind) {
      cachedSize = 0 + CodedOutputStreamMicro.d(1, kind_);
    }
    if (hasDetail) {
      cachedSize += CodedOutputStreamMicro.b(2, detail_);
    }
    this.cachedSize = cachedSize;
    return cachedSize;
  }
}
