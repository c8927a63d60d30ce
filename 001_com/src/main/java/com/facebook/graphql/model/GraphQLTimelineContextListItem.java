/*
 * Wraps one line of context text: its single field, title, is a text-with-entities object, so the
 * line carries its text together with any ranges sent with it. Parcelling hands the whole item to
 * JsonParcels.write and rebuilds it with JsonParcels.read.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A context line under a timeline's name. Parcelled as its JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLTimelineContextListItem implements Parcelable {
  public static final Parcelable.Creator<GraphQLTimelineContextListItem> CREATOR =
      new Parcelable.Creator<GraphQLTimelineContextListItem>() {
        @Override
        public GraphQLTimelineContextListItem createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLTimelineContextListItem.class);
        }

        @Override
        public GraphQLTimelineContextListItem[] newArray(int size) {
          return new GraphQLTimelineContextListItem[size];
        }
      };

  @JsonProperty("title")
  public final GraphQLTextWithEntities title;

  /**
   * title is null until Jackson sets it and stays null when the JSON has no "title" key, so
   * readers must check it before reaching title.text.
   */
  public GraphQLTimelineContextListItem() {
    this.title = null;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    JsonParcels.write(this, out);
  }
}
