/*
 * Records where a call came from as the fully qualified class name of the originating class. It
 * carries that one string across Android Parcels: writeToParcel writes it, and CREATOR rebuilds
 * the object through the Parcel constructor, which reads it back.
 */
package com.facebook.http.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Preconditions;

import javax.annotation.concurrent.Immutable;

/**
 * A small, lightweight object that identifies the source of a call
 * by the name of its origin class.
 */
@Immutable
public class CallerContext implements Parcelable {
  private final String className;

  public CallerContext(Class<?> c) {
      // A null class is rejected here with a NullPointerException, so objects built from a class
      // always hold a name.
      Preconditions.checkNotNull(c);
      this.className = c.getName();
  }

  protected CallerContext(Parcel source) {
    this.className = source.readString();
  }

  public final String getClassName() {
    return className;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(className);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public String toString() {
    return className;
  }

  public static final Parcelable.Creator<CallerContext> CREATOR
    = new Parcelable.Creator<CallerContext>() {
      @Override
    public CallerContext createFromParcel(Parcel in) {
      return new CallerContext(in);
    }

      @Override
    public CallerContext[] newArray(int size) {
      return new CallerContext[size];
    }
  };
}
