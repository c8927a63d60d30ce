package com.facebook.abtest.qe.db;

import com.facebook.inject.InjectorLike;

import org.json.JSONObject;

import java.util.Map;

/** Keeps an experiment's custom parameters as one JSON object in its row. */
public class CustomContentSerialization {
  public static CustomContentSerialization getInstance(InjectorLike injector) {
    return new CustomContentSerialization();
  }

  public String serialize(Map<String, String> customContent) {
    return customContent == null ? null : new JSONObject(customContent).toString();
  }
}
