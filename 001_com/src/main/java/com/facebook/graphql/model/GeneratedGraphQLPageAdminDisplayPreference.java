package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * How a page's admin sees the page. Its JSON fields are final and
 * set from JSON, a parcel (its JSON) or the builder.
 */
public abstract class GeneratedGraphQLPageAdminDisplayPreference implements Parcelable {
  public static final Parcelable.Creator<GraphQLPageAdminDisplayPreference> CREATOR =
      new Parcelable.Creator<GraphQLPageAdminDisplayPreference>() {
        @Override
        public GraphQLPageAdminDisplayPreference createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLPageAdminDisplayPreference.class);
        }

        @Override
        public GraphQLPageAdminDisplayPreference[] newArray(int size) {
          return new GraphQLPageAdminDisplayPreference[size];
        }
      };

  public GeneratedGraphQLPageAdminDisplayPreference() {
  }

  protected GeneratedGraphQLPageAdminDisplayPreference(Parcel parcel) {
    this(JsonParcels.read(parcel, GraphQLPageAdminDisplayPreference.class));
  }

  private GeneratedGraphQLPageAdminDisplayPreference(GeneratedGraphQLPageAdminDisplayPreference other) {
  }

  protected GeneratedGraphQLPageAdminDisplayPreference(Builder builder) {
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
