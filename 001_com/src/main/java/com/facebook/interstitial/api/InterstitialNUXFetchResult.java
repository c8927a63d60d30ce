/*
 * Holds a NUX interstitial's steps and its extra string map, read from JSON through the two
 * JsonProperty fields and passed between components as a Parcelable. writeToParcel writes the
 * steps and then the map, and CREATOR reads them back in that same order, so the two must change
 * together.
 */
package com.facebook.interstitial.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ipc.model.NuxStep;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

/** The data of a NUX interstitial: its steps and the extra values the server adds. */
public class InterstitialNUXFetchResult implements Parcelable {
  public static final Parcelable.Creator<InterstitialNUXFetchResult> CREATOR =
      new Parcelable.Creator<InterstitialNUXFetchResult>() {
    @Override
    public InterstitialNUXFetchResult createFromParcel(Parcel source) {
      // Steps come back as a new ArrayList and the map as a HashMap, not as the immutable
      // collections the empty constructor uses.
      List<NuxStep> steps = source.createTypedArrayList(NuxStep.CREATOR);
      Map<String, String> extraData = Maps.newHashMap();
      source.readMap(extraData, String.class.getClassLoader());
      return new InterstitialNUXFetchResult(steps, extraData);
    }

    @Override
    public InterstitialNUXFetchResult[] newArray(int size) {
      return new InterstitialNUXFetchResult[size];
    }
  };

  @JsonProperty("steps") public final List<NuxStep> steps;
  @JsonProperty("extra_data") public final Map<String, String> extraData;

  /**
   * Private no-argument form that starts with empty steps and an empty map, usable by
   * reflection-based JSON reading.
   */
  private InterstitialNUXFetchResult() {
    this(ImmutableList.<NuxStep>of(), ImmutableMap.<String, String>of());
  }

  public InterstitialNUXFetchResult(List<NuxStep> steps, Map<String, String> extraData) {
    this.steps = steps;
    this.extraData = extraData;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeTypedList(steps);
    dest.writeMap(extraData);
  }
}
