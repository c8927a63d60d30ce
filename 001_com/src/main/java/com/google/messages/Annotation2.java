/*
 * Holds at most one SyncRequest under field number 55419609, reading it in a(b), writing it in
 * a(output) and sizing it in f(), with e() caching that size.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

public final class Annotation2 extends c {
  private SyncRequest detail_ = null;
  private boolean hasDetail;
  private int cachedSize = -1;

  @Override
  public final c a(b input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        // A tag of 0 returns the message; any unlisted tag goes to input.b, and a false result
        // from it also ends parsing.
        case 0:
          return this;
        default:
          if (!input.b(tag)) {
            return this;
          }
          break;
        // field 55419609, length-delimited
        case 443356874:
          // Each occurrence builds a fresh SyncRequest, so a repeated field replaces the earlier
          // one instead of merging.
          SyncRequest subBuilder = new SyncRequest();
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
    if (hasDetail) {
      output.a(55419609, detail_);
    }
  }

  @Override
  public final int e() {
    // cachedSize starts at -1, so the first call computes it via f(); later calls return the
    // stored value until f() runs again.
    if (cachedSize < 0) {
      f();
    }
    return cachedSize;
  }

  @Override
  public final int f() {
    int cachedSize = 0;
    if (hasDetail) {
      cachedSize = 0 + CodedOutputStreamMicro.b(55419609, detail_);
    }
    this.cachedSize = cachedSize;
    return cachedSize;
  }
}
