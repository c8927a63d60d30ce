/*
 * Writes an InfoCardTrackingEvent's type and base URL under the keys type and baseUri. For version
 * 1 it reads them back into a new event; other versions fail with JSONException.
 */
package com.google.android.apps.youtube.datalib.legacy.model;

import com.google.android.apps.youtube.datalib.legacy.json.JsonConverter;
import com.google.android.apps.youtube.datalib.legacy.json.JsonSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class InfoCardTrackingEventJsonAdapter extends JsonConverter {
  private InfoCard.InfoCardTrackingEvent trackingEvent;

  /**
   * Leaves the event unset, so this form is for reading; writeFields needs the event constructor.
   */
  public InfoCardTrackingEventJsonAdapter() {
  }

  public InfoCardTrackingEventJsonAdapter(InfoCard.InfoCardTrackingEvent trackingEvent) {
    this.trackingEvent = trackingEvent;
  }

  @Override
  protected final void writeFields(JSONObject json) throws JSONException {
    json.put("type", this.trackingEvent.type);
    json.put("baseUri", this.trackingEvent.baseUrl);
  }

  @Override
  protected final JsonSerializable readFields(JSONObject json, int version) throws JSONException {
    switch (version) {
      case 1:
        return new InfoCard.InfoCardTrackingEvent(json.getInt("type"), getUri(json, "baseUri"));
      default:
        throw new JSONException("Unsupported version");
    }
  }
}
