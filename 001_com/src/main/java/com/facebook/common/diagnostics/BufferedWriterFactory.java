/*
 * Makes the buffered writer that a rotating log writes each of its files through.
 */
package com.facebook.common.diagnostics;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;

public interface BufferedWriterFactory {
  BufferedWriter createWriter(File file) throws IOException;
}
