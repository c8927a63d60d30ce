package com.facebook.common.errorreporting.persisteduid;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;
import com.google.common.io.Closeables;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Writes the user id to a file on the device so that {@link UserIdFileReader} can read it
 * later.
 */
@Singleton
public class UserIdFileWriter {

  private static UserIdFileWriter instance;

  private String lastUid = null;

  private final Context context;

  private final String filePrefix = "uid_";
  private final String fileSuffix = "_temp";

  @Inject
  public UserIdFileWriter(Context context) {
    this.context = context;
  }

  public final synchronized void writeUid(String uid) {
    // Empty ids and repeats of the last stored id are skipped. lastUid changes only after the
    // rename succeeds, so a failed write is retried on the next call with the same id.
    if (TextUtils.isEmpty(uid) || uid.equals(lastUid)) {
      return;
    }

    FileOutputStream stream = null;
    try {
      // A failed write can leave its temp file behind, so leftovers are cleared before each new
      // attempt.
      deleteTempFiles();

      // The id goes to a temp file in the same directory, then is renamed over the target, so the
      // reader never sees a partly written id.
      File tempFile = File.createTempFile(filePrefix, fileSuffix,
          UserIdFileUtils.getUserIdDirectory(context));
      File userIdFile = UserIdFileUtils.getUserIdFile(context);
      stream = new FileOutputStream(tempFile);
      stream.write(uid.getBytes("UTF-8"));

      if (!tempFile.renameTo(userIdFile)) {
        throw new IOException("Renaming temporary file failed");
      }

      lastUid = uid;
    } catch (IOException e) {
      // Accept the risk of nothing being written - it'll try writing next time
    } finally {
      try { Closeables.close(stream, true); } catch (IOException swallowed) { }
    }
  }

  /**
   * Files with the above naming scheme are all temporary files. Delete any instances of those
   * files so that they don't build up over time.
   */
  private void deleteTempFiles() {
    File[] files = UserIdFileUtils.getUserIdDirectory(context).listFiles();

    for (File file : files) {
      // Only createTempFile-style names are matched, e.g. uid_48213_temp, which is prefix plus
      // random digits plus suffix.
      if (file.getName().startsWith(filePrefix) && file.getName().endsWith(fileSuffix)) {
        file.delete();
      }
    }
  }

  public static UserIdFileWriter getInstance(InjectorLike injector) {
    synchronized (UserIdFileWriter.class) {
      if (instance == null) {
        // The singleton is created inside the singleton and context scopes.
        ScopeStack scopeStack = ScopeStack.get();
        scopeStack.push(Singleton.class);
        ContextScope contextScope;
        try {
          contextScope = injector.getInstance(ContextScope.class);
          contextScope.enter();
          try {
            Context context = injector.getFbInjector().getInstance(Context.class);
            instance = new UserIdFileWriter(context);
          } finally {
            contextScope.exit();
          }
        } finally {
          scopeStack.pop(Singleton.class);
        }
      }
    }

    return instance;
  }
}
