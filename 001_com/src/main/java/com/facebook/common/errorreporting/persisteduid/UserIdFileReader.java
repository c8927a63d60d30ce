/*
 * Supplies crash report custom data by reading a stored user id file and caching its text.
 * getCustomData locates the file through UserIdFileUtils, has readFile load every byte as UTF-8,
 * and keeps the result in customData under the object's lock.
 */
package com.facebook.common.errorreporting.persisteduid;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import com.facebook.common.errorreporting.FbCustomReportDataSupplier;

/**
 * Reads the user id file written by {@link UserIdFileWriter} and returns the content of the
 * file as a String.
 */
public class UserIdFileReader implements FbCustomReportDataSupplier {
  private final Context context;
  private String customData = null;

  public UserIdFileReader(Context context) {
    this.context = context;
  }

  @Override
  public synchronized String getCustomData(Throwable throwable) {

    // A null cache means either no read yet or an absent file, so a missing file is looked up
    // again on each call.
    if (customData == null) {
      try {
        File userIdFile = UserIdFileUtils.getUserIdFile(context);
        if (userIdFile.exists()) {
          customData = readFile(userIdFile);
        } else {
          customData = null;
        }
      } catch (Exception e) {
        // Failures, including I/O errors from readFile, surface as unchecked exceptions instead of
        // a null result.
        throw new RuntimeException(e);
      }
    }
    return customData;
  }

  private static String readFile(File userIdFile) throws IOException {
    RandomAccessFile f = new RandomAccessFile(userIdFile, "r");

    try {
      byte[] bytes = new byte[(int) f.length()];
      f.readFully(bytes);
      return new String(bytes, "UTF-8");
    } finally {
      f.close();
    }
  }
}
