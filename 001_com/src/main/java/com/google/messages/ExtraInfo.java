/*
 * Reads and writes a wrapper message whose only field is a nested MessageEnvelope at field number
 * 49399797. Any other nonzero tag is passed to in.b, and the loop stops when that returns false or
 * when the tag is 0. writeTo and f() emit and size the field only after it has been read, and e()
 * reuses the result that f() cached.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Wrapper message holding a single optional MessageEnvelope.
 */
public final class ExtraInfo extends MessageMicro {

  private boolean hasExtra;
  private MessageEnvelope extra;

  private int cachedSize;

  public ExtraInfo() {
    extra = null;
    cachedSize = -1;
  }

  @Override
  public MessageMicro mergeFrom(CodedInputStreamMicro in) {
    while (true) {
      int tag = in.a();
      switch (tag) {
        case 0:
          return this;
        // 395198378 is the tag for field 49399797 with wire type 2: 49399797 × 8 + 2 = 395198378,
        // matching the field number that writeTo and f() use.
        case 395198378:
          MessageEnvelope extra = new MessageEnvelope();
          in.readMessage(extra);
          if (extra == null) {
            throw new NullPointerException();
          }
          hasExtra = true;
          this.extra = extra;
          break;
        default:
          if (in.b(tag)) {
            break;
          }
          return this;
      }
    }
  }

  @Override
  public void writeTo(CodedOutputStreamMicro out) throws IOException {
    if (hasExtra) {
      out.a(49399797, extra);
    }
  }

  public boolean hasExtra() {
    return hasExtra;
  }

  public MessageEnvelope getExtra() {
    return extra;
  }

  @Override
  public int e() {
    if (cachedSize < 0) {
      f();
    }
    return cachedSize;
  }

  @Override
  public int f() {
    int size = 0;
    if (hasExtra) {
      size += CodedOutputStreamMicro.b(49399797, extra);
    }
    cachedSize = size;
    return size;
  }
}
