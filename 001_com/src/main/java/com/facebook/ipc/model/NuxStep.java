/*
 * Parcelable value for one NUX step, filled either from JSON through its annotated fields or from
 * a parcel. Both paths carry only the name and the current flag.
 */
package com.facebook.ipc.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

/** One step of a NUX flow as the server sends it: its name and whether the user is at it. */
public class NuxStep implements Parcelable {
  public static final Parcelable.Creator<NuxStep> CREATOR = new Parcelable.Creator<NuxStep>() {
    @Override
    public NuxStep createFromParcel(Parcel source) {
      // Reads in the order writeToParcel writes: the name, then the flag as an int, where any
      // nonzero value means current.
      return new NuxStep(source.readString(), source.readInt() != 0);
    }

    @Override
    public NuxStep[] newArray(int size) {
      return new NuxStep[size];
    }
  };

  @JsonProperty("name") private final String name;
  @JsonProperty("current") private final boolean current;

  /**
   * No-argument constructor that gives the JSON reader an empty instance to fill from the keys
   * name and current.
   */
  private NuxStep() {
    this(null, false);
  }

  public NuxStep(String name, boolean current) {
    this.name = name;
    this.current = current;
  }

  public String getName() {
    return name;
  }

  public boolean isCurrent() {
    return current;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name);
    dest.writeInt(current ? 1 : 0);
  }
}
