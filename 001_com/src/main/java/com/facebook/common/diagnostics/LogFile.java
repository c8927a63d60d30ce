/*
 * Wraps one file of a rotating log; getName gives the file's last path part, and toString gives
 * its whole path.
 */
package com.facebook.common.diagnostics;

import java.io.File;

/** One file of a rotating log. */
public class LogFile {
  private final File file;

  public LogFile(File file) {
    this.file = file;
  }

  public File getFile() {
    return file;
  }

  public String getName() {
    return file.getName();
  }

  @Override
  public String toString() {
    return file.getPath();
  }
}
