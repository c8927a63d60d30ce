package com.facebook.common.binaryresource;

import java.io.IOException;
import java.io.InputStream;

/**
 * A blob of bytes that can be opened as a stream, e.g. a file of a disk cache.
 */
public interface BinaryResource {
  InputStream openStream() throws IOException;

  byte[] read() throws IOException;

  long size();
}
