/*
 * Reads a music video from JSON. ArtistResponseConverter also uses the static read for each entry
 * of an artist's tape.
 */
package com.google.android.apps.youtube.core.converter.http;

import com.google.android.apps.youtube.datalib.legacy.model.MusicVideo;

import org.apache.http.HttpResponse;
import org.json.JSONObject;

import java.io.IOException;

/** Reads a music video: {"videoId"}. */
public final class MusicVideoResponseConverter implements ResponseConverter {

  /**
   * A missing videoId becomes an empty string, not null.
   */
  static MusicVideo read(JSONObject json) {
    return new MusicVideo(json.optString("videoId"));
  }

  @Override
  public Object convertResponse(HttpResponse response) throws IOException {
    return read(JsonResponses.read(response));
  }
}
