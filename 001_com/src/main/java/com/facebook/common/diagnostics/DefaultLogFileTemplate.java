package com.facebook.common.diagnostics;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;

/**
 * Log files named after a base name and a sequence number, as in "debug.log.3"; each new file
 * takes the next number after the highest in the directory.
 */
public class DefaultLogFileTemplate implements LogFileTemplate {
  private final String baseName;

  public DefaultLogFileTemplate(String baseName) {
    this.baseName = baseName;
  }

  @Override
  public File createFile(File directory) throws IOException {
    if (!directory.isDirectory() && !directory.mkdirs()) {
      throw new IOException("Cannot create log directory " + directory);
    }
    long next = 0;
    String[] names = directory.list(getFilenameFilter());
    if (names != null) {
      for (String name : names) {
        next = Math.max(next, getSequence(name) + 1);
      }
    }
    File file = new File(directory, baseName + "." + next);
    if (!file.createNewFile()) {
      throw new IOException("Log file already exists: " + file);
    }
    return file;
  }

  @Override
  public FilenameFilter getFilenameFilter() {
    return new FilenameFilter() {
      @Override
      public boolean accept(File dir, String name) {
        return getSequence(name) >= 0;
      }
    };
  }

  /** The file's sequence number, or -1 for a file this template did not create. */
  long getSequence(String name) {
    if (!name.startsWith(baseName + ".")) {
      return -1;
    }
    try {
      return Long.parseLong(name.substring(baseName.length() + 1));
    } catch (NumberFormatException e) {
      return -1;
    }
  }
}
