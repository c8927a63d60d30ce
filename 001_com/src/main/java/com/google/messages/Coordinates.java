package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class Coordinates extends com.google.protobuf.micro.c {
  private boolean hasX;
  private boolean hasY;
  private boolean hasZ;
  private boolean hasLabel;

  private int x;
  private int y;
  private int z;
  private String label;
  private int cachedSize;

  public Coordinates() {
    x = 0;
    y = 0;
    z = 0;
    label = "";
    cachedSize = -1;
  }

  @Override
  public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
    while (true) {
      int i = input.a();
      switch (i) {
        default:
          if (!input.b(i))
            return this;
          break;
        case 0:
          return this;
        // Tag 8 is field 1 with wire type 0; 16 and 24 follow as 2 << 3 and 3 << 3.
        case 8: // '\b'
          setX(input.d());
          break;
        case 16: // '\020'
          setY(input.d());
          break;
        case 24: // '\030'
          setZ(input.d());
          break;
        // Tag 42 = 5 << 3 | 2, field 5, length-delimited.
        case 42: // '*'
          setLabel(input.f());
          break;
      }
    }
  }

  /**
   * Sets the flag as well, so even 0 is written afterwards; returns this so calls can be chained.
   */
  public final Coordinates setX(int i) {
    hasX = true;
    x = i;
    return this;
  }

  public final Coordinates setY(int i) {
    hasY = true;
    y = i;
    return this;
  }

  public final Coordinates setZ(int i) {
    hasZ = true;
    z = i;
    return this;
  }

  public final Coordinates setLabel(String s) {
    hasLabel = true;
    label = s;
    return this;
  }

  @Override
  public final void a(CodedOutputStreamMicro out) throws IOException {
    if (hasX)
      out.a(1, x);
    if (hasY)
      out.a(2, y);
    if (hasZ)
      out.a(3, z);
    if (hasLabel)
      out.a(5, label);
  }

  /**
   * Once f() has run, the stored total is returned even if a setter has changed a field since, so
   * f() must be called again after changes for a fresh total.
   */
  @Override
  public final int e() {
    if (cachedSize < 0)
      f();
    return cachedSize;
  }

  @Override
  public final int f() {
    int i = 0;
    if (hasX)
      i += CodedOutputStreamMicro.d(1, x);
    if (hasY)
      i += CodedOutputStreamMicro.d(2, y);
    if (hasZ)
      i += CodedOutputStreamMicro.d(3, z);
    if (hasLabel)
      i += CodedOutputStreamMicro.b(5, label);
    cachedSize = i;
    return i;
  }
}
