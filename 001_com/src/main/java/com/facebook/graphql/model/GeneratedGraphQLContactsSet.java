package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A set of the viewer's contacts. Its JSON fields are final and
 * set from JSON, a parcel (its JSON) or the builder.
 */
public abstract class GeneratedGraphQLContactsSet implements Parcelable {
  public static final Parcelable.Creator<GraphQLContactsSet> CREATOR =
      new Parcelable.Creator<GraphQLContactsSet>() {
        @Override
        public GraphQLContactsSet createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLContactsSet.class);
        }

        @Override
        public GraphQLContactsSet[] newArray(int size) {
          return new GraphQLContactsSet[size];
        }
      };

  public GeneratedGraphQLContactsSet() {
  }

  protected GeneratedGraphQLContactsSet(Parcel parcel) {
    this(JsonParcels.read(parcel, GraphQLContactsSet.class));
  }

  private GeneratedGraphQLContactsSet(GeneratedGraphQLContactsSet other) {
  }

  protected GeneratedGraphQLContactsSet(Builder builder) {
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
