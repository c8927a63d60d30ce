/*
 * Mutable id and name that Jackson fills from JSON and that parcel by hand as two strings.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** An event, as the composer fetches its details: its id and name. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLEvent implements Parcelable {
  public static final Parcelable.Creator<GraphQLEvent> CREATOR =
      new Parcelable.Creator<GraphQLEvent>() {
    @Override
    public GraphQLEvent createFromParcel(Parcel source) {
      // Reads id then name, the same order writeToParcel writes them; changing one side alone
      // swaps or shifts the values.
      GraphQLEvent event = new GraphQLEvent();
      event.id = source.readString();
      event.name = source.readString();
      return event;
    }

    @Override
    public GraphQLEvent[] newArray(int size) {
      return new GraphQLEvent[size];
    }
  };

  @JsonProperty("id") public String id;
  @JsonProperty("name") public String name;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Parcel.writeString accepts null, so an event with no id or name still round trips.
    dest.writeString(id);
    dest.writeString(name);
  }
}
