/*
 * Carries no JSON fields of its own. Across processes it travels as JSON text: writeToParcel
 * produces that text from this object, and CREATOR or the Parcel constructor turns it back into a
 * GraphQLPageChildLocationsConnection.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The places of a page's locations. Its JSON fields are final and
 * set from JSON, a parcel (its JSON) or the builder.
 */
public abstract class GeneratedGraphQLPageChildLocationsConnection implements Parcelable {
  public static final Parcelable.Creator<GraphQLPageChildLocationsConnection> CREATOR =
      new Parcelable.Creator<GraphQLPageChildLocationsConnection>() {
        @Override
        public GraphQLPageChildLocationsConnection createFromParcel(Parcel parcel) {
          // Rebuilds the concrete subclass from the JSON that writeToParcel put in the parcel, so
          // reading and writing must keep to the same parcel format.
          return JsonParcels.read(parcel, GraphQLPageChildLocationsConnection.class);
        }

        @Override
        public GraphQLPageChildLocationsConnection[] newArray(int size) {
          return new GraphQLPageChildLocationsConnection[size];
        }
      };

  public GeneratedGraphQLPageChildLocationsConnection() {
  }

  protected GeneratedGraphQLPageChildLocationsConnection(Parcel parcel) {
    // Reads the whole model from the parcel, then passes it to the private copy constructor. With
    // no fields, that constructor copies nothing.
    this(JsonParcels.read(parcel, GraphQLPageChildLocationsConnection.class));
  }

  private GeneratedGraphQLPageChildLocationsConnection(GeneratedGraphQLPageChildLocationsConnection other) {
  }

  protected GeneratedGraphQLPageChildLocationsConnection(Builder builder) {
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
