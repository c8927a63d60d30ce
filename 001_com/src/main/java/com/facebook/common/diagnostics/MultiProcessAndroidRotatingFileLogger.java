package com.facebook.common.diagnostics;

import android.content.Context;

import com.facebook.common.process.ProcessName;
import com.facebook.common.time.Clock;

import java.io.File;
import java.io.IOException;

public class MultiProcessAndroidRotatingFileLogger extends AndroidRotatingFileLogger {

  public MultiProcessAndroidRotatingFileLogger(
      LogFileTemplate logFileTemplate,
      Clock clock,
      BufferedWriterFactory bufferedWriterFactory,
      Context applicationContext,
      String directoryName,
      ProcessName processName)
      throws IOException {
    super(logFileTemplate, clock, bufferedWriterFactory, getLogDir(applicationContext, directoryName, processName));
  }

  // Each process gets its own log dir in the file system
  private static File getLogDir(Context applicationContext, String directoryName, ProcessName processName) {
    final String processNameString = processName.isDefault() ? "default" : processName.getName();
    final File rawDir = applicationContext.getDir(directoryName, Context.MODE_PRIVATE);
    return new File(rawDir, processNameString);
  }

  @Override
  protected final synchronized void clearFiles() {
    // The logger's directory is a sub-directory of the log base directory.  Go up a level and remove
    // everything.
    final File baseDirectory = getDirectory().getParentFile();
    // getParentFile returns null when the path has no parent component.
    if (baseDirectory != null) {
      deleteRecursively(baseDirectory);
    }
  }
}
