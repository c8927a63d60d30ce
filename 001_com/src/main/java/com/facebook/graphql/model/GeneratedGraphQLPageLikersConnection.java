/*
 * Holds one number, the count of likers, which defaults to 0. A Builder collects it through
 * chained setCount calls, and build passes the Builder to the subclass, whose constructor copies
 * the count. A parcel carries the model as JSON, and the Parcel constructor copies the count from
 * the model it reads back.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The people who like a page (page_likers{count}). Its JSON fields are final and
 * set from JSON, a parcel (its JSON) or the builder.
 */
public abstract class GeneratedGraphQLPageLikersConnection implements Parcelable {
  public static final Parcelable.Creator<GraphQLPageLikersConnection> CREATOR =
      new Parcelable.Creator<GraphQLPageLikersConnection>() {
        @Override
        public GraphQLPageLikersConnection createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLPageLikersConnection.class);
        }

        @Override
        public GraphQLPageLikersConnection[] newArray(int size) {
          return new GraphQLPageLikersConnection[size];
        }
      };

  @JsonProperty("count")
  public final int count;

  public GeneratedGraphQLPageLikersConnection() {
    this.count = 0;
  }

  protected GeneratedGraphQLPageLikersConnection(Parcel parcel) {
    this(JsonParcels.read(parcel, GraphQLPageLikersConnection.class));
  }

  private GeneratedGraphQLPageLikersConnection(GeneratedGraphQLPageLikersConnection other) {
    // Takes the count from a model that JsonParcels rebuilt from the parcel's JSON.
    this.count = other.count;
  }

  protected GeneratedGraphQLPageLikersConnection(Builder builder) {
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
     * Returns the same Builder so calls can be chained: new Builder().setCount(12).build() yields
     * a model with count 12.
     */
    public final Builder setCount(int count) {
      this.count = count;
      return this;
    }

    public GraphQLPageLikersConnection build() {
      return new GraphQLPageLikersConnection(this);
    }
  }
}
