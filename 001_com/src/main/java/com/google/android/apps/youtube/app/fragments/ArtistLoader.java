package com.google.android.apps.youtube.app.fragments;

import android.net.Uri;

import com.google.android.apps.youtube.app.AppComponent;
import com.google.android.apps.youtube.datalib.legacy.model.Artist;
import com.google.android.apps.youtube.datalib.legacy.model.ArtistSnippet;
import com.google.android.apps.youtube.datalib.legacy.model.MusicVideo;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Looks up an artist for the artist page: the JSON entry {@code artists/<id>} of the server that
 * {@code api_base_uri} names ({"name", "tape": [{"videoId"}], "related": [{"id", "name"}]}),
 * read off the main thread and handed to the fragment on it.
 */
final class ArtistLoader {
  private final ArtistFragment fragment;
  private final AppComponent component;

  ArtistLoader(ArtistFragment fragment) {
    this.fragment = fragment;
    this.component = fragment.getAppComponent();
  }

  void load(final String artistId) {
    final Uri uri = component.getConfig().getApiBaseUri().buildUpon()
        .appendEncodedPath("artists").appendPath(artistId).build();
    component.getExecutor().execute(new Runnable() {
      @Override
      public void run() {
        try {
          HttpResponse response = component.getHttpClient().execute(new HttpGet(uri.toString()));
          String body = EntityUtils.toString(response.getEntity(), "UTF-8");
          if (response.getStatusLine().getStatusCode() != 200) {
            throw new java.io.IOException("artist " + artistId + ": "
                + response.getStatusLine().getStatusCode());
          }
          final Artist artist = parse(artistId, new JSONObject(body));
          post(new Runnable() {
            @Override
            public void run() {
              if (fragment.isAdded()) {
                fragment.setArtist(artist);
              }
            }
          });
        } catch (final Exception e) {
          post(new Runnable() {
            @Override
            public void run() {
              component.getConfigProvider().showError(e);
            }
          });
        }
      }
    });
  }

  private void post(Runnable runnable) {
    component.getMainHandler().post(runnable);
  }

  static Artist parse(String artistId, JSONObject json) throws org.json.JSONException {
    List<MusicVideo> tape = new ArrayList<MusicVideo>();
    JSONArray videos = json.optJSONArray("tape");
    for (int i = 0; videos != null && i < videos.length(); i++) {
      tape.add(new MusicVideo(videos.getJSONObject(i).getString("videoId")));
    }
    List<ArtistSnippet> related = new ArrayList<ArtistSnippet>();
    JSONArray relatedArtists = json.optJSONArray("related");
    for (int i = 0; relatedArtists != null && i < relatedArtists.length(); i++) {
      JSONObject snippet = relatedArtists.getJSONObject(i);
      related.add(new ArtistSnippet(snippet.getString("id"), snippet.getString("name")));
    }
    return new Artist(artistId, json.getString("name"), tape, related);
  }
}
