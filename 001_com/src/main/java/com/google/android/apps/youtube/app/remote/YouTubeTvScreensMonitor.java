package com.google.android.apps.youtube.app.remote;

import android.content.SharedPreferences;

import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.ytremote.model.CloudScreen;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The phone's client of the TV lounge server, at the URI of the preference lounge_base_uri: finds
 * the TV showing a pairing code, and keeps the list of paired screens (add, rename, remove). Each
 * request runs on the executor; its callback hears the answer there.
 */
public final class YouTubeTvScreensMonitor {
  static final String LOUNGE_BASE_URI = "https://lounge.invalid/";

  private final SharedPreferences preferences;
  private final Executor executor;

  public YouTubeTvScreensMonitor(SharedPreferences preferences, Executor executor) {
    this.preferences = Preconditions.checkNotNull(preferences);
    this.executor = Preconditions.checkNotNull(executor);
  }

  /** The TV that shows the code; an unknown code is an error. */
  public void lookupScreen(String pairingCode, final Callback callback) {
    request("pairing/get_screen", new Callback() {
      @Override public void onError(Object request, Exception exception) {
        callback.onError(request, exception);
      }

      @Override public void onResponse(Object request, Object response) {
        callback.onResponse(request, screen((JSONObject) response));
      }
    }, "pairing_code", pairingCode);
  }

  /** The same lookup, answered as the TV-remote library's CloudScreen. */
  public void lookupCloudScreen(String pairingCode, final Callback callback) {
    request("pairing/get_screen", new Callback() {
      @Override public void onError(Object request, Exception exception) {
        callback.onError(request, exception);
      }

      @Override public void onResponse(Object request, Object response) {
        JSONObject json = (JSONObject) response;
        callback.onResponse(request,
            new CloudScreen(json.optString("screenId"), json.optString("name")));
      }
    }, "pairing_code", pairingCode);
  }

  /** The paired screens, a List of YouTubeTvScreen. */
  public void getScreens(final Callback callback) {
    request("screens", new Callback() {
      @Override public void onError(Object request, Exception exception) {
        callback.onError(request, exception);
      }

      @Override public void onResponse(Object request, Object response) {
        JSONArray array = ((JSONObject) response).optJSONArray("screens");
        List<YouTubeTvScreen> screens = new ArrayList<YouTubeTvScreen>();
        for (int i = 0; array != null && i < array.length(); i++) {
          screens.add(screen(array.optJSONObject(i)));
        }
        callback.onResponse(request, screens);
      }
    });
  }

  /** Pairs the screen under the name; the callback hears the named screen. */
  public void addScreen(YouTubeTvScreen screen, String name, Callback callback) {
    screenRequest("screens/add", callback, "screen_id", screen.getScreenId(), "name", name);
  }

  public void renameScreen(YouTubeTvScreen screen, String name, Callback callback) {
    screenRequest("screens/rename", callback, "screen_id", screen.getScreenId(), "name", name);
  }

  public void removeScreen(YouTubeTvScreen screen, Callback callback) {
    screenRequest("screens/remove", callback, "screen_id", screen.getScreenId());
  }

  private void screenRequest(String path, final Callback callback, String... params) {
    request(path, new Callback() {
      @Override public void onError(Object request, Exception exception) {
        callback.onError(request, exception);
      }

      @Override public void onResponse(Object request, Object response) {
        callback.onResponse(request, screen((JSONObject) response));
      }
    }, params);
  }

  private static YouTubeTvScreen screen(JSONObject json) {
    return new YouTubeTvScreen(json.optString("screenId"), json.optString("name"), false);
  }

  /**
   * POSTs the form (name, value, ...) to the path; the callback hears the answer's JSON object,
   * or the error (an HTTP status other than 200 is an IOException naming it).
   */
  void request(String path, Callback callback, String... params) {
    request(executor, path, callback, params);
  }

  /** The same, run on the given executor (a serial one keeps a TV's commands in order). */
  void request(Executor executor, final String path, final Callback callback,
      final String... params) {
    executor.execute(new Runnable() {
      @Override public void run() {
        try {
          callback.onResponse(path, post(path, params));
        } catch (IOException | JSONException e) {
          callback.onError(path, e);
        }
      }
    });
  }

  private JSONObject post(String path, String... params) throws IOException, JSONException {
    StringBuilder form = new StringBuilder();
    for (int i = 0; i + 1 < params.length; i += 2) {
      form.append(form.length() > 0 ? "&" : "").append(URLEncoder.encode(params[i], "UTF-8"))
          .append('=').append(URLEncoder.encode(String.valueOf(params[i + 1]), "UTF-8"));
    }
    URL url = new URL(new URL(preferences.getString("lounge_base_uri", LOUNGE_BASE_URI)), path);
    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
    try {
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
      try (OutputStream out = connection.getOutputStream()) {
        out.write(form.toString().getBytes(StandardCharsets.UTF_8));
      }
      int status = connection.getResponseCode();
      if (status != HttpURLConnection.HTTP_OK) {
        throw new IOException("HTTP " + status + " for " + path);
      }
      ByteArrayOutputStream body = new ByteArrayOutputStream();
      try (InputStream in = connection.getInputStream()) {
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
          body.write(buffer, 0, n);
        }
      }
      return new JSONObject(body.toString("UTF-8"));
    } finally {
      connection.disconnect();
    }
  }
}
