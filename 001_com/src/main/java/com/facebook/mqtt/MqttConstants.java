/*
 * Defines two shared preference keys: one tied to the android_mqtt_cache_dns gatekeeper and one
 * named address under the shared preference root.
 */
package com.facebook.mqtt;

import com.facebook.gk.GkPrefKeys;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

public class MqttConstants {
  public static final PrefKey cacheDnsPrefKey = 
      GkPrefKeys.forGatekeeper("android_mqtt_cache_dns");

  public static final PrefKey addressPrefKey = 
      SharedPrefKeys.ROOT.extend("address");
}
