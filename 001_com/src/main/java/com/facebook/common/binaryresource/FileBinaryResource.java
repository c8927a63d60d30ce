/*
 * Goes to the file on every call instead of caching it: openStream opens a new stream that the
 * caller must close, read loads the whole file through Guava's Files, and size asks the file
 * system.
 */
package com.facebook.common.binaryresource;

import com.google.common.io.Files;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A BinaryResource backed by a file.
 */
public class FileBinaryResource implements BinaryResource {
  private final File file;

  public FileBinaryResource(File file) {
    this.file = file;
  }

  public File getFile() {
    return file;
  }

  @Override
  public InputStream openStream() throws IOException {
    return new FileInputStream(file);
  }

  @Override
  public byte[] read() throws IOException {
    return Files.toByteArray(file);
  }

  @Override
  public long size() {
    // File.length gives 0 for a missing file rather than throwing.
    return file.length();
  }
}
