/*
 * Converts an InfoCardAction to and from JSON through the JsonConverter base. writeFields stores
 * the type, link, title and tracking URIs under fixed keys, and readFields rebuilds the action
 * from those same keys.
 */
package com.google.android.apps.youtube.datalib.legacy.model;

import com.google.android.apps.youtube.datalib.legacy.json.JsonConverter;
import com.google.android.apps.youtube.datalib.legacy.json.JsonSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class InfoCardActionJsonAdapter extends JsonConverter {
  private InfoCard.InfoCardAction action;

  /**
   * Leaves the action unset, so this form suits reading only; writeFields needs the action
   * constructor.
   */
  public InfoCardActionJsonAdapter() {
  }

  public InfoCardActionJsonAdapter(InfoCard.InfoCardAction action) {
    this.action = action;
  }

  @Override
  protected final void writeFields(JSONObject json) throws JSONException {
    json.put("type", this.action.type);
    json.put("linkUrl", this.action.linkUrl);
    json.put("title", this.action.title);
    putUris(json, "trackingUris", this.action.actionTrackingUris);
  }

  @Override
  protected final JsonSerializable readFields(JSONObject json, int version) throws JSONException {
    // Only format version 1 is understood; any other version is rejected with a JSONException.
    switch (version) {
      case 1:
        return new InfoCard.InfoCardAction(json.getInt("type"), getUri(json, "linkUrl"),
            json.getString("title"), getUris(json, "trackingUris"));
      default:
        throw new JSONException("Unsupported version");
    }
  }
}
