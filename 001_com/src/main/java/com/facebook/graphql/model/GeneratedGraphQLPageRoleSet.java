package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The roles the viewer has on a page. Its JSON fields are final and
 * set from JSON, a parcel (its JSON) or the builder.
 */
public abstract class GeneratedGraphQLPageRoleSet implements Parcelable {
  public static final Parcelable.Creator<GraphQLPageRoleSet> CREATOR =
      new Parcelable.Creator<GraphQLPageRoleSet>() {
        @Override
        public GraphQLPageRoleSet createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLPageRoleSet.class);
        }

        @Override
        public GraphQLPageRoleSet[] newArray(int size) {
          return new GraphQLPageRoleSet[size];
        }
      };

  public GeneratedGraphQLPageRoleSet() {
  }

  protected GeneratedGraphQLPageRoleSet(Parcel parcel) {
    this(JsonParcels.read(parcel, GraphQLPageRoleSet.class));
  }

  private GeneratedGraphQLPageRoleSet(GeneratedGraphQLPageRoleSet other) {
  }

  protected GeneratedGraphQLPageRoleSet(Builder builder) {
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
