package com.facebook.ui.media.cache;

import com.facebook.common.binaryresource.BinaryResource;
import com.google.common.io.Closeables;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Simple base class for ObjectEncoder implementers who don't care about the details of providing
 * an InputStream from the BinaryResource handle.
 */
public abstract class BaseObjectEncoder<KeyT extends MediaCacheKey, ValueT>
        implements ObjectEncoder<KeyT, ValueT> {

  @Override
  public ValueT decodeFromResource(KeyT key, BinaryResource binaryResource) throws IOException {
    // The raw stream is always closed here, even when decode throws, so decode must not keep it
    // past the call. Closing quietly keeps a close failure from hiding the decode result.
    InputStream is = binaryResource.openStream();
    try {
      return decode(key, new BufferedInputStream(is));
    } finally {
      Closeables.closeQuietly(is);
    }
  }

  /**
   * Decode value from input stream.
   * @param key search key that interests the decoder.
   * @param in input stream.
   * @return value on success.
   * @throws IOException on decoding failure.
   */
  public abstract ValueT decode(KeyT key, InputStream in) throws IOException;
}
