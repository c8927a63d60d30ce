package com.facebook.ui.media.cache;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * Hands out a cache's disk storage: a directory named for the cache on external storage where it
 * is mounted and writable, else in the app's internal cache directory.
 */
public class DiskStorageSupplier {
  private final Context context;
  private final String name;
  private final long maxSizeBytes;
  private DefaultDiskStorage storage;

  public DiskStorageSupplier(Context context, String name, long maxSizeBytes) {
    this.context = context;
    this.name = name;
    this.maxSizeBytes = maxSizeBytes;
  }

  public synchronized DefaultDiskStorage getDiskStorage() throws IOException {
    if (storage == null) {
      File external = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
          ? context.getExternalCacheDir() : null;
      File base = external != null ? external : context.getCacheDir();
      File dir = new File(base, name);
      if (!dir.isDirectory() && !dir.mkdirs()) {
        throw new IOException("cannot create " + dir);
      }
      storage = new DefaultDiskStorage(dir, external != null, maxSizeBytes);
    }
    return storage;
  }
}
