/*
 * Adds an activation id to outgoing config info based on the "ExoPlayer" preference. apply reads
 * the stored enum name, or falls back to the default type for the experimentsEnabled flag when
 * none is stored. It looks that name up in a static table of ids and appends the matching id to
 * the request's fields message.
 */
package com.google.android.apps.youtube.datalib.innertube;

import android.content.SharedPreferences;

import com.google.android.apps.youtube.datalib.innertube.model.media.PlayerConfig$ExoPlayerActivationType;
import com.google.android.apps.youtube.datalib.net.ConfigInfoDecorator;
import com.google.messages.ConfigInfo;
import com.google.messages.StringFieldsMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * Sets the exoplayer activation id based on the current user preferences.
 *
 */
public final class ExoPlayerActivationProvider implements ConfigInfoDecorator {
  /**
   * Keyed by enum name() so the string read from preferences can be looked up directly. Only OFF,
   * NON_ADAPTIVE and ADAPTIVE have entries.
   */
  private static final Map<String, Integer> ACTIVATION_CODES;
  static {
    ACTIVATION_CODES = new HashMap();
    ACTIVATION_CODES.put(PlayerConfig$ExoPlayerActivationType.OFF.name(),
        Integer.valueOf(902402));
    ACTIVATION_CODES.put(PlayerConfig$ExoPlayerActivationType.NON_ADAPTIVE.name(),
        Integer.valueOf(944900));
    ACTIVATION_CODES.put(PlayerConfig$ExoPlayerActivationType.ADAPTIVE.name(),
        Integer.valueOf(944901));
  }

  private final SharedPreferences preferences;
  private final boolean experimentsEnabled;

  public ExoPlayerActivationProvider(SharedPreferences preferences, boolean experimentsEnabled) {
    this.preferences = preferences;
    this.experimentsEnabled = experimentsEnabled;
  }

  @Override
  public void apply(ConfigInfo playerRequest) {
    String stringValue = preferences
        .getString("ExoPlayer",
            PlayerConfig$ExoPlayerActivationType.getDefaultValue(experimentsEnabled).name());
    // A name with no table entry, such as SERVER_EXPERIMENT or an unrecognised stored string,
    // leaves the request unchanged.
    if (ACTIVATION_CODES.containsKey(stringValue) &&
        !PlayerConfig$ExoPlayerActivationType.SERVER_EXPERIMENT.name().equals(stringValue)) {
      // An existing fields message is reused, so ids already in it are kept and the new id is
      // added alongside them.
      StringFieldsMessage request = playerRequest.hasFieldsMessage() ?
          playerRequest.getFieldsMessage() : new StringFieldsMessage();
      playerRequest.setFieldsMessage(request.addId(ACTIVATION_CODES.get(stringValue).intValue()));
    }
  }
}
