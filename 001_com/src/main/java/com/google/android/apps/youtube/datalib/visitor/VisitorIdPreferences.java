/*
 * Keeps a visitor id in SharedPreferences and attaches it to outgoing requests as the
 * X-Goog-Visitor-Id header. saveVisitorId stores the title of a server message, and addHeaders
 * puts the stored id into a header map. intercept reuses addHeaders to copy that header onto an
 * HTTP request. Each path checks the dev_retention_enabled preference, which defaults to true.
 */
package com.google.android.apps.youtube.datalib.visitor;

import android.content.SharedPreferences;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.datalib.net.HeaderDecorator;
import com.google.android.apps.youtube.datalib.net.RequestInterceptor;
import com.google.android.apps.youtube.datalib.net.VisitorIdStore;
import com.google.messages.TitledEntry;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.client.methods.HttpUriRequest;

/**
 * Manages the X-Goog-Visitor-Id header, by saving it on preferences for later use.
 * Also implements RequestInterceptor, and will attach the header to the request.
 */
public final class VisitorIdPreferences implements HeaderDecorator, VisitorIdStore,
    RequestInterceptor {
  private final SharedPreferences preferences;

  public VisitorIdPreferences(SharedPreferences preferences) {
    this.preferences = Preconditions.checkNotNull(preferences);
  }

  @Override
  public final void addHeaders(Map headers) {
    // With the flag off, no header is added, even if an id was saved earlier.
    if (preferences.getBoolean("dev_retention_enabled", true)) {
      String visitorId = preferences.getString("visitor_id", null);
      if (visitorId != null) {
        headers.put("X-Goog-Visitor-Id", visitorId);
      }
    }
  }

  @Override
  public final void intercept(HttpUriRequest request) {
    // A temporary map lets intercept reuse the preference check and lookup in addHeaders.
    Map<String, String> headers = new HashMap();
    addHeaders(headers);
    if (headers.containsKey("X-Goog-Visitor-Id")) {
      request.addHeader("X-Goog-Visitor-Id", headers.get("X-Goog-Visitor-Id"));
    }
  }

  @Override
  public final void saveVisitorId(TitledEntry visitorIdMessage) {
    if (preferences.getBoolean("dev_retention_enabled", true) && visitorIdMessage.hasTitle()) {
      String existingVisitorId = preferences.getString("visitor_id", null);
      // Writes only when the id differs from the stored one, so repeated identical ids cause no
      // preference edit; apply() saves asynchronously.
      if (!visitorIdMessage.getTitle().equals(existingVisitorId)) {
        preferences.edit().putString("visitor_id", visitorIdMessage.getTitle()).apply();
      }
    }
  }
}
