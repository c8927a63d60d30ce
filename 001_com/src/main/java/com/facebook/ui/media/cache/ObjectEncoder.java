package com.facebook.ui.media.cache;

import com.facebook.common.binaryresource.BinaryResource;

import java.io.IOException;

/**
 * Turns the bytes a media cache keeps on disk into the value it keeps in memory.
 */
public interface ObjectEncoder<KeyT extends MediaCacheKey, ValueT> {
  ValueT decodeFromResource(KeyT key, BinaryResource binaryResource) throws IOException;
}
