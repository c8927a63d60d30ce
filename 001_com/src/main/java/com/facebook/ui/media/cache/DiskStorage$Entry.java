package com.facebook.ui.media.cache;

import com.facebook.common.binaryresource.BinaryResource;

/**
 * An entry of a DiskStorage.
 */
public interface DiskStorage$Entry {
  String getId();

  long getTimestamp();

  BinaryResource getResource();
}
