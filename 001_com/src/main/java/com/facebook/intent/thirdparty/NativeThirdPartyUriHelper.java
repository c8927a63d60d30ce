package com.facebook.intent.thirdparty;

import android.os.Bundle;

import com.facebook.common.util.JSONUtil;
import com.fasterxml.jackson.databind.JsonNode;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands an app link's data to the third-party app it opens.
 */
public class NativeThirdPartyUriHelper {
  /** The app-link JSON object as a Bundle, as the opened app reads it from its intent. */
  public static Bundle applinkDataFromJson(JsonNode applinkData) throws JSONException {
    return JSONUtil.toBundle(new JSONObject(applinkData.toString()));
  }

  /** True for a link that opens another app natively (an app link of the app's own scheme). */
  public static boolean isNativeThirdPartyUri(String uri) {
    return uri != null && uri.startsWith("fbrpc://");
  }
}
