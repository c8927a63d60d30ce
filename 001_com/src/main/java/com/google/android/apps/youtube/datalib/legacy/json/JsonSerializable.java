package com.google.android.apps.youtube.datalib.legacy.json;

/** A model that can be stored as JSON: it names the converter that writes it. */
public interface JsonSerializable {
  JsonConverter getJsonConverter();
}
