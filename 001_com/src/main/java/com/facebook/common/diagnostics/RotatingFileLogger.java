package com.facebook.common.diagnostics;

import com.facebook.common.time.Clock;
import com.google.common.io.Closeables;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.Writer;
import java.util.Date;

/**
 * <code>RotatingFileLogger</code> is a {@link java.io.Writer} used for making rotating log files.
 * Each recorded log is first sent to file with the name based on a {@link LogFileTemplate}.
 * The logging happens until the logger is {@link #close closed} explicitly or a rotation happened.
 * Rotation means creating a new file after the previous one was opened for more than a
 * rotation interval in milliseconds.
 *
 * Log rotates itself transparently, re-creating a file and continuing writing. Each rotation is
 * done by closing the current file and creating a new one.
 */
public abstract class RotatingFileLogger extends Writer {
  private final LogFileTemplate logFileTemplate;
  private final Clock clock;
  private final BufferedWriterFactory bufferedWriterFactory;
  /**
   * 20 minutes, which is 1,200,000 ms.
   */
  private long rotationIntervalMs = 20 * 60 * 1000L;
  private final File directory;

  private File currentFile;
  private long openedAtMillis;
  private Writer writer;

  protected final File getDirectory() {
    return directory;
  }

  protected synchronized void clearFiles() {
    if (directory != null) {
      deleteRecursively(directory);
    }
  }

  /**
   * Deletes only files, at any depth. Directories themselves are left in place, empty.
   */
  protected final void deleteRecursively(File directory) {
    File[] children = directory.listFiles();
    if (children != null) {
      for (File directoryOrFile : children) {
        if (directoryOrFile.isDirectory()) {
          deleteRecursively(directoryOrFile);
        } else {
          directoryOrFile.delete();
        }
      }
    }
  }

  protected final synchronized boolean isOpen() {
    return writer != null;
  }

  private synchronized void checkOpen() throws IOException {
    if (!isOpen()) {
      throw new IOException("There is no open file. You should create a new RottingFileLogger");
    }
  }

  /**
   * No-op if already open. On failure the writer is cleared, so the logger stays closed and the
   * exception is rethrown.
   */
  protected synchronized void open() throws IOException {
    if (isOpen()) {
      return;
    }
    try {
      long now = clock.now();
      new Date(now);
      currentFile = logFileTemplate.createFile(getDirectory());
      writer = bufferedWriterFactory.createWriter(currentFile);
      openedAtMillis = now;
    } catch (IOException e) {
      closeQuietly();
      throw e;
    }
  }

  /**
   * Rotates only while open, and only when strictly past the interval. Example: opened at 0, a
   * write at 1,200,001 rotates and a write at 1,200,000 does not.
   */
  private void rotateIfNeeded() throws IOException {
    if (isOpen() && clock.now() - openedAtMillis > rotationIntervalMs) {
      close();
      open();
    }
  }

  @Override
  public synchronized void close() throws IOException {
    // The finally block clears the state even if flush or close throws, so isOpen is false
    // afterwards.
    try {
      if (isOpen()) {
        writer.flush();
        writer.close();
      }
    } finally {
      writer = null;
      currentFile = null;
    }
  }

  public final synchronized String getCurrentFileName() {
    return currentFile != null ? currentFile.getName() : null;
  }

  public FilenameFilter getFilenameFilter() {
    return null;
  }

  @Override
  public synchronized void flush() throws IOException {
    checkOpen();
    try {
      writer.flush();
    } catch (IOException e) {
      // After any write or flush failure the logger stays closed. Later calls throw "no open
      // file", because rotateIfNeeded only reopens an open logger.
      closeQuietly();
      throw e;
    }
  }

  private synchronized void closeQuietly() {
    try { Closeables.close(writer, true); } catch (IOException swallowed) { }
    writer = null;
    currentFile = null;
  }

  @Override
  public synchronized void write(char[] cbuf, int off, int len) throws IOException {
    // Rotation runs before the open check, so a long-idle writer starts a new file on its next
    // write.
    rotateIfNeeded();
    checkOpen();
    try {
      writer.write(cbuf, off, len);
    } catch (IOException e) {
      closeQuietly();
      throw e;
    }
  }

  public RotatingFileLogger(
      LogFileTemplate logFileTemplate,
      Clock clock,
      BufferedWriterFactory bufferedWriterFactory,
      File directory) throws IOException {
    this.logFileTemplate = logFileTemplate;
    this.clock = clock;
    this.bufferedWriterFactory = bufferedWriterFactory;
    this.directory = directory;
    // Opens the first file at once; construction fails with IOException if it cannot be created.
    open();
  }
}
