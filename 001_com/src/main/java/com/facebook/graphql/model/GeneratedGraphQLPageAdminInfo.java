package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * What a page tells its admins. Its JSON fields are final and
 * set from JSON, a parcel (its JSON) or the builder.
 */
public abstract class GeneratedGraphQLPageAdminInfo implements Parcelable {
  public static final Parcelable.Creator<GraphQLPageAdminInfo> CREATOR =
      new Parcelable.Creator<GraphQLPageAdminInfo>() {
        @Override
        public GraphQLPageAdminInfo createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLPageAdminInfo.class);
        }

        @Override
        public GraphQLPageAdminInfo[] newArray(int size) {
          return new GraphQLPageAdminInfo[size];
        }
      };

  public GeneratedGraphQLPageAdminInfo() {
  }

  protected GeneratedGraphQLPageAdminInfo(Parcel parcel) {
    this(JsonParcels.read(parcel, GraphQLPageAdminInfo.class));
  }

  private GeneratedGraphQLPageAdminInfo(GeneratedGraphQLPageAdminInfo other) {
  }

  protected GeneratedGraphQLPageAdminInfo(Builder builder) {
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

    public GraphQLPageAdminInfo build() {
      return new GraphQLPageAdminInfo(this);
    }
  }
}
