/*
 * Opens buffered character writers on files for the logging code; getInstance returns a fresh
 * factory on each call.
 */
package com.facebook.common.diagnostics;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.inject.Inject;

/**
 * Factory for BufferedWriter objects
 */
public class DefaultBufferedWriterFactory implements BufferedWriterFactory {
  public static DefaultBufferedWriterFactory getInstance() {
    return create();
  }

  private static DefaultBufferedWriterFactory create() {
    return new DefaultBufferedWriterFactory();
  }

  @Inject
  public DefaultBufferedWriterFactory() {}

  @Override
  public final BufferedWriter createWriter(File file) throws IOException {
    // FileWriter opens the file from its start, replacing earlier contents, and throws IOException
    // if the file cannot be opened.
    return new BufferedWriter(new FileWriter(file));
  }
}
