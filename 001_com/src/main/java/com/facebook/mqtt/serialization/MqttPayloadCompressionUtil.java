/*
 * Compresses and decompresses byte arrays in the zlib format through one shared instance; each
 * call makes its own Deflater or Inflater, so concurrent calls share no state.
 */
package com.facebook.mqtt.serialization;

import java.io.ByteArrayOutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

/**
 * zlib compression of publish payloads (the "json_zlib" publish format).
 */
public class MqttPayloadCompressionUtil {
  private static final MqttPayloadCompressionUtil INSTANCE = new MqttPayloadCompressionUtil();

  public static MqttPayloadCompressionUtil getInstance() {
    return INSTANCE;
  }

  public byte[] compress(byte[] payload) {
    Deflater deflater = new Deflater();
    deflater.setInput(payload);
    deflater.finish();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[1024];
    // Each deflate pass fills at most 1024 bytes, so the loop gathers output of any size until the
    // stream is finished.
    while (!deflater.finished()) {
      out.write(buffer, 0, deflater.deflate(buffer));
    }
    // end releases the native zlib memory now instead of leaving it for garbage collection.
    deflater.end();
    return out.toByteArray();
  }

  public byte[] decompress(byte[] payload) throws DataFormatException {
    Inflater inflater = new Inflater();
    inflater.setInput(payload);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[1024];
    while (!inflater.finished()) {
      int n = inflater.inflate(buffer);
      // No output while more input is needed means the data stopped before the zlib stream ended;
      // without this check the loop would never exit.
      if (n == 0 && inflater.needsInput()) {
        throw new DataFormatException("Truncated zlib payload");
      }
      out.write(buffer, 0, n);
    }
    inflater.end();
    return out.toByteArray();
  }
}
