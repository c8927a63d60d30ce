package com.facebook.ui.media.cache;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes an entry's bytes into the stream the disk storage opens for it.
 */
public interface WriterCallback {
  void write(OutputStream os) throws IOException;
}
