/*
 * Holds one number, the count of people talking about the page, which defaults to 0. A Builder
 * gathers it through setCount, and build hands the Builder to the subclass constructor, which
 * copies the count. In a parcel the model is written as JSON, and the Parcel constructor copies
 * the count from the model that JsonParcels reads back.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The people talking about a page ({count}). Its JSON fields are final and
 * set from JSON, a parcel (its JSON) or the builder.
 */
public abstract class GeneratedGraphQLPeopleTalkingAboutConnection implements Parcelable {
  public static final Parcelable.Creator<GraphQLPeopleTalkingAboutConnection> CREATOR =
      new Parcelable.Creator<GraphQLPeopleTalkingAboutConnection>() {
        @Override
        public GraphQLPeopleTalkingAboutConnection createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLPeopleTalkingAboutConnection.class);
        }

        @Override
        public GraphQLPeopleTalkingAboutConnection[] newArray(int size) {
          return new GraphQLPeopleTalkingAboutConnection[size];
        }
      };

  @JsonProperty("count")
  public final int count;

  public GeneratedGraphQLPeopleTalkingAboutConnection() {
    this.count = 0;
  }

  protected GeneratedGraphQLPeopleTalkingAboutConnection(Parcel parcel) {
    this(JsonParcels.read(parcel, GraphQLPeopleTalkingAboutConnection.class));
  }

  private GeneratedGraphQLPeopleTalkingAboutConnection(GeneratedGraphQLPeopleTalkingAboutConnection other) {
    // Takes the count from a model that JsonParcels rebuilt, so a count of 30 written to a parcel
    // comes back as 30.
    this.count = other.count;
  }

  protected GeneratedGraphQLPeopleTalkingAboutConnection(Builder builder) {
    // The Builder's count is 0 unless setCount was called.
    this.count = builder.count;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    JsonParcels.write(this, out);
  }

  /** Builds the model field by field. */
  public static class Builder {
    public int count;

    /**
     * Returns this Builder so calls chain: new Builder().setCount(3).build() gives a model with
     * count 3.
     */
    public final Builder setCount(int count) {
      this.count = count;
      return this;
    }

    public GraphQLPeopleTalkingAboutConnection build() {
      return new GraphQLPeopleTalkingAboutConnection(this);
    }
  }
}
