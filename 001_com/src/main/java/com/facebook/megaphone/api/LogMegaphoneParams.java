/*
 * Carries a megaphone's cache id and event name across processes. writeToParcel writes cacheId and
 * then event, and CREATOR reads two strings back in that same order, so changing the order on one
 * side alone would swap the fields.
 */
package com.facebook.megaphone.api;

import android.os.Parcel;
import android.os.Parcelable;

/** What happened to a megaphone (shown, dismissed, ...). */
public class LogMegaphoneParams implements Parcelable {
  public static final Parcelable.Creator<LogMegaphoneParams> CREATOR =
      new Parcelable.Creator<LogMegaphoneParams>() {
    @Override
    public LogMegaphoneParams createFromParcel(Parcel source) {
      // A null string written to the parcel comes back as null.
      return new LogMegaphoneParams(source.readString(), source.readString());
    }

    @Override
    public LogMegaphoneParams[] newArray(int size) {
      return new LogMegaphoneParams[size];
    }
  };

  public final String cacheId;
  public final String event;

  public LogMegaphoneParams(String cacheId, String event) {
    this.cacheId = cacheId;
    this.event = event;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(cacheId);
    dest.writeString(event);
  }
}
