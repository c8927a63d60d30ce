package com.facebook.common.diagnostics;

import com.facebook.common.time.Clock;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A rotating log in a directory of the app's storage that keeps only its newest files: opening a
 * file beyond the limit deletes the oldest ones.
 */
public class AndroidRotatingFileLogger extends RotatingFileLogger {
  static final int MAX_FILES = 5;

  private final LogFileTemplate logFileTemplate;

  public AndroidRotatingFileLogger(
      LogFileTemplate logFileTemplate,
      Clock clock,
      BufferedWriterFactory bufferedWriterFactory,
      File directory) throws IOException {
    super(logFileTemplate, clock, bufferedWriterFactory, directory);
    this.logFileTemplate = logFileTemplate;
    // The first file was opened by the super constructor, before the template was kept here.
    trimFiles();
  }

  @Override
  public FilenameFilter getFilenameFilter() {
    return logFileTemplate.getFilenameFilter();
  }

  @Override
  protected synchronized void open() throws IOException {
    super.open();
    if (logFileTemplate != null) {
      trimFiles();
    }
  }

  /** The log's files, newest first. */
  public synchronized List<LogFile> getLogFiles() {
    List<LogFile> logFiles = new ArrayList<>();
    for (File file : listNewestFirst()) {
      logFiles.add(new LogFile(file));
    }
    return logFiles;
  }

  private void trimFiles() {
    List<File> files = listNewestFirst();
    for (int i = MAX_FILES; i < files.size(); i++) {
      files.get(i).delete();
    }
  }

  private List<File> listNewestFirst() {
    File[] files = getDirectory().listFiles(getFilenameFilter());
    if (files == null) {
      return Collections.emptyList();
    }
    final DefaultLogFileTemplate sequenced = logFileTemplate instanceof DefaultLogFileTemplate
        ? (DefaultLogFileTemplate) logFileTemplate : null;
    Arrays.sort(files, new Comparator<File>() {
      @Override
      public int compare(File a, File b) {
        if (sequenced != null) {
          return Long.compare(sequenced.getSequence(b.getName()), sequenced.getSequence(a.getName()));
        }
        return Long.compare(b.lastModified(), a.lastModified());
      }
    });
    return new ArrayList<>(Arrays.asList(files));
  }
}
