/*
 * Stores each entry in its own file under one folder, named by the SHA-1 hash of the key's string
 * form. put writes a Timestamped entry's time and bytes, and get reads them back into a new
 * Timestamped, so entries survive restarts. A missing or unreadable file reads as null.
 */
package com.google.android.apps.youtube.common.cache;

import com.google.android.apps.youtube.common.L;
import com.google.android.apps.youtube.core.async.Timestamped;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * A cache on disk, one file per key in its folder: keeps timestamped bytes (a response body and
 * the time it was fetched) across restarts. Other values are not kept.
 */
public final class PersistentCache implements Cache {
  private final File folder;

  public PersistentCache(String folder) {
    this.folder = new File(folder);
  }

  private File fileFor(Object key) {
    try {
      // Keys with the same toString share one file; the 20-byte digest gives a 40-character
      // lowercase hex name.
      byte[] digest = MessageDigest.getInstance("SHA-1").digest(key.toString().getBytes("UTF-8"));
      StringBuilder name = new StringBuilder();
      for (byte b : digest) {
        name.append(String.format("%02x", b));
      }
      return new File(folder, name.toString());
    } catch (NoSuchAlgorithmException | IOException e) {
      throw new IllegalStateException(e);
    }
  }

  @Override
  public synchronized Object get(Object key) {
    File file = fileFor(key);
    if (!file.isFile()) {
      return null;
    }
    try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
      // The layout is an 8-byte timestamp, a 4-byte length, then that many bytes, so 3 data bytes
      // make a 15-byte file.
      long timestamp = in.readLong();
      byte[] data = new byte[in.readInt()];
      in.readFully(data);
      return new Timestamped(data, timestamp);
    } catch (IOException e) {
      L.warn("unreadable cache entry " + file, e);
      return null;
    }
  }

  @Override
  public synchronized void put(Object key, Object value) {
    // The value must be a Timestamped or the cast throws; one holding anything but bytes is
    // skipped.
    Timestamped entry = (Timestamped) value;
    if (!(entry.element instanceof byte[])) {
      return;
    }
    byte[] data = (byte[]) entry.element;
    folder.mkdirs();
    try (DataOutputStream out = new DataOutputStream(new FileOutputStream(fileFor(key)))) {
      out.writeLong(entry.timestamp);
      out.writeInt(data.length);
      out.write(data);
    } catch (IOException e) {
      L.warn("cache entry not written", e);
    }
  }
}
