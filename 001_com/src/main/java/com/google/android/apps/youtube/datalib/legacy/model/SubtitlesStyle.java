package com.google.android.apps.youtube.datalib.legacy.model;

import android.os.Parcel;

/**
 * How subtitles are drawn: text and background colours (ARGB). Crosses to the embedding app's
 * subtitles overlay.
 */
public final class SubtitlesStyle {
  public static final SubtitlesStyle DEFAULT = new SubtitlesStyle(0xffffffff, 0x99000000);

  public final int textColor;
  public final int backgroundColor;

  public SubtitlesStyle(int textColor, int backgroundColor) {
    this.textColor = textColor;
    this.backgroundColor = backgroundColor;
  }

  public static void writeTo(SubtitlesStyle style, Parcel parcel) {
    parcel.writeInt(style.textColor);
    parcel.writeInt(style.backgroundColor);
  }

  public static SubtitlesStyle readFrom(Parcel parcel) {
    return new SubtitlesStyle(parcel.readInt(), parcel.readInt());
  }
}
