/*
 * A Parcelable pair of a title and an optional intent; writeToParcel and CREATOR must use the same
 * field order, or reading shifts every later field.
 */
package com.facebook.bugreporter.activity.chooser;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;

/**
 * A category of the bug reporter's chooser: its title and the screen it opens; one without a
 * screen starts a bug report.
 */
public class ChooserOption implements Parcelable {
  public static final Parcelable.Creator<ChooserOption> CREATOR =
      new Parcelable.Creator<ChooserOption>() {
    @Override
    public ChooserOption createFromParcel(Parcel source) {
      return new ChooserOption(source.readString(),
          source.readInt() != 0 ? Intent.CREATOR.createFromParcel(source) : null);
    }

    @Override
    public ChooserOption[] newArray(int size) {
      return new ChooserOption[size];
    }
  };

  public final String title;
  @Nullable public final Intent intent;

  public ChooserOption(String title, @Nullable Intent intent) {
    this.title = title;
    this.intent = intent;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(title);
    // The 1 or 0 flag lets a null intent round-trip, since nothing is written for an absent
    // intent.
    dest.writeInt(intent != null ? 1 : 0);
    if (intent != null) {
      intent.writeToParcel(dest, flags);
    }
  }
}
