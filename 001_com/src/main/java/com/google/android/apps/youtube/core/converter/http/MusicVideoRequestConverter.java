package com.google.android.apps.youtube.core.converter.http;

import org.apache.http.client.methods.HttpUriRequest;

/**
 * Asks for a music video: a GET of the video's address (the lookup key), carrying the client's API
 * key as the query parameter key and its user agent.
 */
public final class MusicVideoRequestConverter implements RequestConverter {
  /** The same request as an artist's. */
  private final ArtistRequestConverter request;

  public MusicVideoRequestConverter(String apiKey, String userAgent) {
    this.request = new ArtistRequestConverter(apiKey, userAgent);
  }

  @Override
  public HttpUriRequest convertRequest(Object request) {
    return this.request.convertRequest(request);
  }
}
