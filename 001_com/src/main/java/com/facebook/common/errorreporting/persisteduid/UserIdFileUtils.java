package com.facebook.common.errorreporting.persisteduid;

import android.content.Context;

import java.io.File;

/**
 * Where the id of the last logged-in user is kept for crash reports: the "uid" file of the app's
 * files directory.
 */
final class UserIdFileUtils {
  private static final String FILE_NAME = "uid";

  private UserIdFileUtils() {}

  static File getUserIdDirectory(Context context) {
    return context.getFilesDir();
  }

  static File getUserIdFile(Context context) {
    return new File(getUserIdDirectory(context), FILE_NAME);
  }
}
