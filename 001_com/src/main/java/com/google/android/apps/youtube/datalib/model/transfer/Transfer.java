package com.google.android.apps.youtube.datalib.model.transfer;

import android.os.Bundle;

/**
 * A file transfer (a download to filePath from networkUri, or an upload): its progress, its
 * state, and the values its owner stored with it.
 */
public final class Transfer {

  /** Where a transfer stands. */
  public enum Status {
    PENDING, RUNNING, COMPLETED, FAILED
  }

  public final String filePath;
  public final String networkUri;
  public final Status status;
  public final long bytesTransferred;
  public final long totalBytes;
  /** The owner's values (for a prefetch: size, source, index). */
  public final Values extras;
  /** What a screen shows of the transfer (for an upload: username, title, thumbnail). */
  public final Values metadata;
  /** The serialized format stream that the file holds. */
  public final byte[] streamData;

  public Transfer(String filePath, String networkUri, Status status, long bytesTransferred,
      long totalBytes, Bundle extras, Bundle metadata, byte[] streamData) {
    this.filePath = filePath;
    this.networkUri = networkUri;
    this.status = status;
    this.bytesTransferred = bytesTransferred;
    this.totalBytes = totalBytes;
    this.extras = new Values(extras);
    this.metadata = new Values(metadata);
    this.streamData = streamData;
  }

  /** Named values stored with a transfer. */
  public static final class Values {
    private final Bundle bundle;

    Values(Bundle bundle) {
      this.bundle = bundle == null ? new Bundle() : bundle;
    }

    public boolean contains(String key) {
      return bundle.containsKey(key);
    }

    public String getString(String key) {
      return bundle.getString(key);
    }

    public byte[] getByteArray(String key) {
      return bundle.getByteArray(key);
    }

    public long getLong(String key, long defaultValue) {
      return bundle.getLong(key, defaultValue);
    }

    public int getInt(String key) {
      return bundle.getInt(key);
    }
  }
}
