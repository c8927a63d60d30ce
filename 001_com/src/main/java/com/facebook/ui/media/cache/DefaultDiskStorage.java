/*
 * Keeps cache entries as files in one directory, each named by its id, and holds their total bytes
 * to a maximum. Inserts write through a writer callback into a temporary file and rename it into
 * place, then purge the oldest entries by last-modified time if the total is over the limit. Reads
 * through getResource touch that time, so purging drops the least recently read or written files
 * first.
 */
package com.facebook.ui.media.cache;

import com.facebook.common.binaryresource.BinaryResource;
import com.facebook.common.binaryresource.FileBinaryResource;
import com.google.common.collect.Lists;
import com.google.common.io.Files;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collection;
import java.util.List;

/**
 * DiskStorage over a directory: one file an entry, named by its resource id; writes go to a
 * temporary file first and are renamed into place when complete.
 */
public class DefaultDiskStorage implements DiskStorage {
  /**
   * Marks half-written files; getEntries skips them, so they are never counted, listed or purged
   * as entries.
   */
  private static final String TEMP_SUFFIX = ".tmp";

  private final File directory;
  private final boolean external;
  private final long maxSizeBytes;

  public DefaultDiskStorage(File directory, boolean external, long maxSizeBytes) {
    this.directory = directory;
    this.external = external;
    this.maxSizeBytes = maxSizeBytes;
    // Creates the directory at once but ignores the result; isEnabled and insertWithCallback try
    // again later.
    directory.mkdirs();
  }

  public boolean isExternal() {
    return external;
  }

  @Override
  public boolean isEnabled() {
    return directory.isDirectory() || directory.mkdirs();
  }

  @Override
  public long getEntrySize(DiskStorage$Entry entry) {
    return entry.getResource().size();
  }

  private File fileFor(String resourceId) {
    return new File(directory, resourceId);
  }

  @Override
  public BinaryResource getResource(String resourceId, Object callerContext) {
    File file = fileFor(resourceId);
    if (!file.exists()) {
      return null;
    }
    // Touching the modification time on each read moves this file to the back of purge order.
    file.setLastModified(System.currentTimeMillis());
    return new FileBinaryResource(file);
  }

  @Override
  public boolean contains(String cacheName, Object callerContext) {
    return fileFor(cacheName).exists();
  }

  @Override
  public BinaryResource insert(String resourceId, final BinaryResource resource, Object callerContext) {
    insertWithCallback(resourceId, resource, new WriterCallback() {
      @Override
      public void write(OutputStream os) throws IOException {
        os.write(resource.read());
      }
    }, callerContext);
    // Reads back through getResource, so the caller gets the stored file, with a fresh timestamp,
    // rather than the argument.
    return getResource(resourceId, callerContext);
  }

  @Override
  public void insertWithCallback(String resourceId, BinaryResource providerResource,
      WriterCallback writerCallback, Object callerContext) {
    directory.mkdirs();
    // Writing to a .tmp sibling means getResource and contains never see a partly written entry
    // under its real name.
    File temp = new File(directory, resourceId + TEMP_SUFFIX);
    try {
      OutputStream os = new BufferedOutputStream(new FileOutputStream(temp));
      try {
        writerCallback.write(os);
      } finally {
        // Closing in finally releases the file even when the callback throws, and it flushes the
        // buffered bytes into the temp file before the rename.
        os.close();
      }
      if (!temp.renameTo(fileFor(resourceId))) {
        throw new IOException("cannot rename " + temp);
      }
    } catch (IOException e) {
      // A failed write or rename deletes the temp file and surfaces as an unchecked
      // IllegalStateException, which MediaCache.putEncoded catches.
      temp.delete();
      throw new IllegalStateException(e);
    }
    // Checks the size after every insert; isFull and purge each list and sum the whole directory,
    // so every insert costs a full scan.
    if (isFull()) {
      purge();
    }
  }

  @Override
  public boolean remove(String filename, Object callerContext) {
    return fileFor(filename).delete();
  }

  @Override
  public void clear() {
    File[] files = directory.listFiles();
    if (files != null) {
      for (File file : files) {
        file.delete();
      }
    }
  }

  @Override
  public long getFileSize(String entryId) {
    return fileFor(entryId).length();
  }

  @Override
  public Collection<DiskStorage$Entry> getEntries() {
    List<DiskStorage$Entry> entries = Lists.newArrayList();
    File[] files = directory.listFiles();
    if (files != null) {
      for (final File file : files) {
        if (file.getName().endsWith(TEMP_SUFFIX)) {
          continue;
        }
        entries.add(new DiskStorage$Entry() {
          @Override
          public String getId() {
            return file.getName();
          }

          @Override
          public long getTimestamp() {
            return file.lastModified();
          }

          @Override
          public BinaryResource getResource() {
            return new FileBinaryResource(file);
          }
        });
      }
    }
    return entries;
  }

  private long totalSize() {
    long total = 0;
    for (DiskStorage$Entry entry : getEntries()) {
      total += getEntrySize(entry);
    }
    return total;
  }

  @Override
  public boolean isFull() {
    return totalSize() > maxSizeBytes;
  }

  /** Removes the least recently used entries until the store is within its size. */
  @Override
  public void purge() {
    List<DiskStorage$Entry> entries = Lists.newArrayList(getEntries());
    // Oldest last-modified time first: with a 100-byte limit and entries of 60 (oldest), 30 and 40
    // bytes, the total of 130 loses the 60 and stops at 70.
    java.util.Collections.sort(entries, (a, b) -> Long.compare(a.getTimestamp(), b.getTimestamp()));
    long total = totalSize();
    for (DiskStorage$Entry entry : entries) {
      if (total <= maxSizeBytes) {
        break;
      }
      total -= getEntrySize(entry);
      remove(entry.getId(), null);
    }
  }

  /**
   * Unlike getResource, leaves the timestamp alone, so a stale read does not change the entry's
   * place in purge order.
   */
  @Override
  public BinaryResource getStaleResource(String cacheName, Object callerContext) {
    File file = fileFor(cacheName);
    return file.exists() ? new FileBinaryResource(file) : null;
  }
}
