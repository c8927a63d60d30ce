package com.google.android.apps.youtube.core.converter.http;

import android.net.Uri;

import com.google.android.apps.youtube.core.identity.UserProfile;

import org.apache.http.HttpResponse;
import org.json.JSONObject;

import java.io.IOException;

/**
 * Reads a social profile ({"id", "displayName", "url", "image": {"url"}}) as a UserProfile: its
 * address, picture, display name and social id.
 */
public final class ProfileResponseConverter implements ResponseConverter {

  @Override
  public Object convertResponse(HttpResponse response) throws IOException {
    JSONObject json = JsonResponses.read(response);
    Uri uri = json.has("url") ? Uri.parse(json.optString("url")) : null;
    JSONObject image = json.optJSONObject("image");
    Uri thumbnail = image != null && image.has("url") ? Uri.parse(image.optString("url")) : null;
    String name = json.optString("displayName", null);
    return new UserProfile(uri, uri, thumbnail, name, name, null, json.optString("id", null), 0,
        false);
  }
}
