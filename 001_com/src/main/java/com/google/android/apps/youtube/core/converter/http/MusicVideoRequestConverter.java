package com.google.android.apps.youtube.core.converter.http;

import android.net.Uri;

import org.apache.http.client.methods.HttpUriRequest;

/**
 * Asks for a music video: a GET of the video's address (the lookup key), carrying the client's API
 * key as the query parameter key and its user agent.
 */
public final class MusicVideoRequestConverter implements RequestConverter {
  private final String apiKey;
  private final String userAgent;

  public MusicVideoRequestConverter(String apiKey, String userAgent) {
    this.apiKey = apiKey;
    this.userAgent = userAgent;
  }

  @Override
  public HttpUriRequest convertRequest(Object request) {
    Uri uri = Uri.parse((String) request).buildUpon().appendQueryParameter("key", apiKey).build();
    HttpUriRequest httpRequest = HttpMethod.GET.createHttpRequest(uri);
    httpRequest.setHeader("User-Agent", userAgent);
    return httpRequest;
  }
}
