package com.facebook.logging.cdn;

import com.google.common.collect.ImmutableSet;

/**
 * The response headers a CDN answers with that tell how it served an image: its cache result,
 * its request id, the age of the cached copy and the edges it passed.
 */
public final class CdnLoggerConstants$HEADERS {
  public static final ImmutableSet<String> VALUES = ImmutableSet.of(
      "X-Cache", "X-Cache-Key", "X-Akamai-Request-ID", "X-FB-Edge-Debug", "Age", "Via");

  private CdnLoggerConstants$HEADERS() {}
}
