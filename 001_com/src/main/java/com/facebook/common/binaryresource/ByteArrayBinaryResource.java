/*
 * Wraps a byte array as a BinaryResource: each openStream reads from the start, and size is the
 * array's length.
 */
package com.facebook.common.binaryresource;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * A BinaryResource held in memory.
 */
public class ByteArrayBinaryResource implements BinaryResource {
  private final byte[] bytes;

  public ByteArrayBinaryResource(byte[] bytes) {
    this.bytes = bytes;
  }

  @Override
  public InputStream openStream() {
    return new ByteArrayInputStream(bytes);
  }

  @Override
  public byte[] read() {
    // Returns the held array itself, so a caller that changes it changes this resource too.
    return bytes;
  }

  @Override
  public long size() {
    return bytes.length;
  }
}
