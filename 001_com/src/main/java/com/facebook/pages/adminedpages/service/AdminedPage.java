/*
 * Holds a page's id and name. The fields are filled from JSON through the page_id and name
 * properties, or written to and read back from an Android Parcel.
 */
package com.facebook.pages.adminedpages.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

/** A page the viewer administers: its id and name. */
public class AdminedPage implements Parcelable {
  public static final Parcelable.Creator<AdminedPage> CREATOR =
      new Parcelable.Creator<AdminedPage>() {
    @Override
    public AdminedPage createFromParcel(Parcel source) {
      // Reads in the same order writeToParcel writes, id then name; changing the order on only one
      // side would swap the two fields.
      return new AdminedPage(source.readString(), source.readString());
    }

    @Override
    public AdminedPage[] newArray(int size) {
      return new AdminedPage[size];
    }
  };

  @JsonProperty("page_id") public final String pageId;
  @JsonProperty("name") public final String name;

  private AdminedPage() {
    this(null, null);
  }

  public AdminedPage(String pageId, String name) {
    this.pageId = pageId;
    this.name = name;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(pageId);
    dest.writeString(name);
  }
}
