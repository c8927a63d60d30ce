/*
 * Has no JSON fields of its own. writeToParcel sends it as JSON, and CREATOR or the Parcel
 * constructor rebuilds a GraphQLPageRecommendationsConnection from that JSON through JsonParcels.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The recommendations of a page. Its JSON fields are final and
 * set from JSON, a parcel (its JSON) or the builder.
 */
public abstract class GeneratedGraphQLPageRecommendationsConnection implements Parcelable {
  public static final Parcelable.Creator<GraphQLPageRecommendationsConnection> CREATOR =
      new Parcelable.Creator<GraphQLPageRecommendationsConnection>() {
        @Override
        public GraphQLPageRecommendationsConnection createFromParcel(Parcel parcel) {
          // Rebuilds the concrete subclass from the JSON that writeToParcel wrote, so the two
          // sides must keep the same parcel format.
          return JsonParcels.read(parcel, GraphQLPageRecommendationsConnection.class);
        }

        @Override
        public GraphQLPageRecommendationsConnection[] newArray(int size) {
          return new GraphQLPageRecommendationsConnection[size];
        }
      };

  public GeneratedGraphQLPageRecommendationsConnection() {
  }

  protected GeneratedGraphQLPageRecommendationsConnection(Parcel parcel) {
    // Reads a whole model from the parcel and hands it to the private copy constructor, which
    // copies nothing while the class has no fields.
    this(JsonParcels.read(parcel, GraphQLPageRecommendationsConnection.class));
  }

  private GeneratedGraphQLPageRecommendationsConnection(GeneratedGraphQLPageRecommendationsConnection other) {
  }

  protected GeneratedGraphQLPageRecommendationsConnection(Builder builder) {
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
  }
}
