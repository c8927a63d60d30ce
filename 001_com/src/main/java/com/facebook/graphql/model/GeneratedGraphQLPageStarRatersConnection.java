/*
 * Holds one number, the count of raters, which defaults to 0. setCount fills a Builder, and build
 * passes it to the subclass, whose constructor copies the count. In a parcel the model travels as
 * JSON, and the Parcel constructor copies the count from the model that JsonParcels reads back.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The people who rated a page ({count}). Its JSON fields are final and
 * set from JSON, a parcel (its JSON) or the builder.
 */
public abstract class GeneratedGraphQLPageStarRatersConnection implements Parcelable {
  public static final Parcelable.Creator<GraphQLPageStarRatersConnection> CREATOR =
      new Parcelable.Creator<GraphQLPageStarRatersConnection>() {
        @Override
        public GraphQLPageStarRatersConnection createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLPageStarRatersConnection.class);
        }

        @Override
        public GraphQLPageStarRatersConnection[] newArray(int size) {
          return new GraphQLPageStarRatersConnection[size];
        }
      };

  @JsonProperty("count")
  public final int count;

  public GeneratedGraphQLPageStarRatersConnection() {
    this.count = 0;
  }

  protected GeneratedGraphQLPageStarRatersConnection(Parcel parcel) {
    this(JsonParcels.read(parcel, GraphQLPageStarRatersConnection.class));
  }

  private GeneratedGraphQLPageStarRatersConnection(GeneratedGraphQLPageStarRatersConnection other) {
    // Takes the count from the model rebuilt from the parcel's JSON.
    this.count = other.count;
  }

  protected GeneratedGraphQLPageStarRatersConnection(Builder builder) {
    // If setCount was never called, the count is the Builder's default, 0.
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
     * Returns the same Builder for chaining: new Builder().setCount(5).build() gives a model whose
     * count is 5.
     */
    public final Builder setCount(int count) {
      this.count = count;
      return this;
    }

    public GraphQLPageStarRatersConnection build() {
      return new GraphQLPageStarRatersConnection(this);
    }
  }
}
