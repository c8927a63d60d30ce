/*
 * Stores models as org.json objects and reads them back; a model reaches its converter through
 * getJsonConverter. Shared helpers keep an address as its string form and a list of addresses as a
 * JSON array of strings.
 */
package com.google.android.apps.youtube.datalib.legacy.json;

import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes a model as a JSON object stamped with the format version, and reads it back: a subclass
 * writes and reads the fields; reading hands it the stored version.
 */
public abstract class JsonConverter {
  public static final int VERSION = 1;
  private static final String VERSION_KEY = "version";

  protected abstract void writeFields(JSONObject json) throws JSONException;

  protected abstract JsonSerializable readFields(JSONObject json, int version)
      throws JSONException;

  public final JSONObject toJson() throws JSONException {
    JSONObject json = new JSONObject();
    json.put(VERSION_KEY, VERSION);
    writeFields(json);
    return json;
  }

  public final JsonSerializable fromJson(JSONObject json) throws JSONException {
    // getInt throws JSONException when the key is absent, so an object without a version fails
    // before readFields runs.
    return readFields(json, json.getInt(VERSION_KEY));
  }

  protected static Uri getUri(JSONObject json, String key) throws JSONException {
    // isNull is true for a missing key and for an explicit JSON null, so either reads back as a
    // null Uri.
    return json.isNull(key) ? null : Uri.parse(json.getString(key));
  }

  protected static void putUris(JSONObject json, String key, List uris) throws JSONException {
    JSONArray array = new JSONArray();
    for (Object uri : uris) {
      // Elements must be non-null; each is stored by its toString, which getUris parses back.
      array.put(uri.toString());
    }
    json.put(key, array);
  }

  protected static List getUris(JSONObject json, String key) throws JSONException {
    // Unlike getUri, a missing key throws here rather than giving null or an empty list.
    JSONArray array = json.getJSONArray(key);
    List uris = new ArrayList();
    for (int i = 0; i < array.length(); i++) {
      uris.add(Uri.parse(array.getString(i)));
    }
    return uris;
  }
}
