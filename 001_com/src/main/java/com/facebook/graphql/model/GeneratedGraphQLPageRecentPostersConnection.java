/*
 * Holds one int, the count of recent posters, 0 by default. It is parcelled as JSON: writeToParcel
 * writes it, and the Parcel constructor reads a full model back and copies its count. The Builder
 * collects a count for the Builder-taking constructor to copy.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The people who recently posted on a page ({count}). Its JSON fields are final and
 * set from JSON, a parcel (its JSON) or the builder.
 */
public abstract class GeneratedGraphQLPageRecentPostersConnection implements Parcelable {
  public static final Parcelable.Creator<GraphQLPageRecentPostersConnection> CREATOR =
      new Parcelable.Creator<GraphQLPageRecentPostersConnection>() {
        @Override
        public GraphQLPageRecentPostersConnection createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLPageRecentPostersConnection.class);
        }

        @Override
        public GraphQLPageRecentPostersConnection[] newArray(int size) {
          return new GraphQLPageRecentPostersConnection[size];
        }
      };

  @JsonProperty("count")
  public final int count;

  public GeneratedGraphQLPageRecentPostersConnection() {
    this.count = 0;
  }

  protected GeneratedGraphQLPageRecentPostersConnection(Parcel parcel) {
    this(JsonParcels.read(parcel, GraphQLPageRecentPostersConnection.class));
  }

  private GeneratedGraphQLPageRecentPostersConnection(GeneratedGraphQLPageRecentPostersConnection other) {
    // Takes the count from the model that JsonParcels rebuilt, so a count of 7 written to a parcel
    // reads back as 7.
    this.count = other.count;
  }

  protected GeneratedGraphQLPageRecentPostersConnection(Builder builder) {
    // The Builder's count is 0 when setCount is never called.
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
     * Stores the count and returns this Builder so further setters can chain.
     */
    public final Builder setCount(int count) {
      this.count = count;
      return this;
    }
  }
}
