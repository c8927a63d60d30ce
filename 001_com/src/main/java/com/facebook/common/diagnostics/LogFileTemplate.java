package com.facebook.common.diagnostics;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;

/** Names the files of a rotating log. */
public interface LogFileTemplate {
  /** Creates the next log file in the directory. */
  File createFile(File directory) throws IOException;

  /** Accepts the files this template creates. */
  FilenameFilter getFilenameFilter();
}
