/*
 * Holds one fetched interstitial row and reads it from JSON. fromRow parses the trigger strings
 * and the rank, id and type fields. The data field is left null for the caller to fill.
 */
package com.facebook.interstitial.api;

import android.os.Parcelable;

import com.facebook.interstitial.manager.InterstitialTrigger;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * One fetched interstitial row: its rank, id, type, triggers ("ACTION" or "ACTION:activity
 * class", as InterstitialTrigger writes itself) and the data read into its controller's class.
 */
public class FetchInterstitialResult {
  public final int rank;
  public final String interstitialId;
  public final String interstitialType;
  public final ImmutableList<InterstitialTrigger> interstitialTriggers;
  @Nullable public Parcelable data;

  public FetchInterstitialResult(int rank, String interstitialId, String interstitialType,
      ImmutableList<InterstitialTrigger> interstitialTriggers) {
    this.rank = rank;
    this.interstitialId = interstitialId;
    this.interstitialType = interstitialType;
    this.interstitialTriggers = interstitialTriggers;
  }

  public static FetchInterstitialResult fromRow(JsonNode row) {
    ImmutableList.Builder<InterstitialTrigger> triggers = ImmutableList.builder();
    JsonNode triggerNodes = row.get("nux_triggers");
    if (triggerNodes != null) {
      for (JsonNode node : triggerNodes) {
        // Splits at the first colon only, so "ACTION:a.b.C" gives action ACTION with class a.b.C,
        // and a bare "ACTION" gives a null class.
        String[] parts = node.asText().split(":", 2);
        // valueOf throws IllegalArgumentException on an action name the enum lacks, which fails
        // the whole row.
        triggers.add(new InterstitialTrigger(InterstitialTrigger.Action.valueOf(parts[0]),
            parts.length > 1 ? parts[1] : null));
      }
    }
    // path yields a missing node for an absent field, so rank becomes 0 and type becomes null
    // instead of throwing.
    return new FetchInterstitialResult(
        row.path("rank").asInt(),
        row.path("nux_id").asText(),
        row.path("nux_type").asText(null),
        triggers.build());
  }
}
