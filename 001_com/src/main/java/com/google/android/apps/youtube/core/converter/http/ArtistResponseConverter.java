/*
 * Turns a JSON artist response into an Artist model. JsonResponses reads the body and rejects
 * error statuses, then the tape and related arrays are walked into lists before the model is
 * built.
 */
package com.google.android.apps.youtube.core.converter.http;

import com.google.android.apps.youtube.datalib.legacy.model.Artist;
import com.google.android.apps.youtube.datalib.legacy.model.ArtistSnippet;
import com.google.android.apps.youtube.datalib.legacy.model.MusicVideo;

import org.apache.http.HttpResponse;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads an artist: {"id", "name", "tape": [{"videoId"}], "related": [{"id", "name"}]}.
 */
public final class ArtistResponseConverter implements ResponseConverter {

  @Override
  public Object convertResponse(HttpResponse response) throws IOException {
    JSONObject json = JsonResponses.read(response);
    List<MusicVideo> tape = new ArrayList<MusicVideo>();
    // optJSONArray returns null when the key is absent or not an array. The null test in the loop
    // condition then leaves the list empty instead of failing.
    JSONArray videos = json.optJSONArray("tape");
    for (int i = 0; videos != null && i < videos.length(); i++) {
      tape.add(MusicVideoResponseConverter.read(videos.optJSONObject(i)));
    }
    List<ArtistSnippet> related = new ArrayList<ArtistSnippet>();
    JSONArray artists = json.optJSONArray("related");
    for (int i = 0; artists != null && i < artists.length(); i++) {
      JSONObject artist = artists.optJSONObject(i);
      // Any missing id or name in a related entry becomes an empty string through optString.
      related.add(new ArtistSnippet(artist.optString("id"), artist.optString("name")));
    }
    // The artist's top-level id and name also default to empty strings when absent.
    return new Artist(json.optString("id"), json.optString("name"), tape, related);
  }
}
