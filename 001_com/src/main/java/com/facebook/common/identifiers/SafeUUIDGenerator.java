/*
 * Builds random UUIDs from 16 bytes of one process-wide SecureRandom. It packs the bytes into two
 * longs, then stamps the version and variant bits over the random ones.
 */
package com.facebook.common.identifiers;

import java.security.SecureRandom;
import java.util.UUID;

/** Random UUIDs from one shared SecureRandom. */
public final class SafeUUIDGenerator {
  private static final SecureRandom random = new SecureRandom();

  private SafeUUIDGenerator() {}

  public static UUID generate() {
    byte[] bytes = new byte[16];
    // Locks the shared generator so threads take their bytes one call at a time.
    synchronized (random) {
      random.nextBytes(bytes);
    }
    long msb = 0;
    long lsb = 0;
    for (int i = 0; i < 8; i++) {
      // Packs big-endian: bytes[0] ends up as the top byte of msb, and bytes[8] as the top byte of
      // lsb.
      msb = (msb << 8) | (bytes[i] & 0xff);
      lsb = (lsb << 8) | (bytes[8 + i] & 0xff);
    }
    // Version 4, IETF variant.
    msb = (msb & ~0xF000L) | 0x4000L;
    // Keeps the low 62 bits and forces the top two to binary 10.
    lsb = (lsb & 0x3FFFFFFFFFFFFFFFL) | 0x8000000000000000L;
    return new UUID(msb, lsb);
  }

  public static UUID randomUUID() {
    return generate();
  }
}
