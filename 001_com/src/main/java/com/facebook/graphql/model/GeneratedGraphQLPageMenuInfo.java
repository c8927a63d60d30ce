/*
 * Has no JSON fields of its own. Across processes it is sent as JSON by writeToParcel and rebuilt
 * by CREATOR or the Parcel constructor through JsonParcels.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A page's menu. Its JSON fields are final and
 * set from JSON, a parcel (its JSON) or the builder.
 */
public abstract class GeneratedGraphQLPageMenuInfo implements Parcelable {
  public static final Parcelable.Creator<GraphQLPageMenuInfo> CREATOR =
      new Parcelable.Creator<GraphQLPageMenuInfo>() {
        @Override
        public GraphQLPageMenuInfo createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLPageMenuInfo.class);
        }

        @Override
        public GraphQLPageMenuInfo[] newArray(int size) {
          return new GraphQLPageMenuInfo[size];
        }
      };

  public GeneratedGraphQLPageMenuInfo() {
  }

  protected GeneratedGraphQLPageMenuInfo(Parcel parcel) {
    // Goes through a full model read from the parcel and then the private copy constructor, which
    // copies nothing while there are no fields.
    this(JsonParcels.read(parcel, GraphQLPageMenuInfo.class));
  }

  private GeneratedGraphQLPageMenuInfo(GeneratedGraphQLPageMenuInfo other) {
  }

  protected GeneratedGraphQLPageMenuInfo(Builder builder) {
  }

  @Override
  public int describeContents() {
    // 0 declares no file descriptors among the parcelled contents.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Writes the same JSON format that CREATOR reads.
    JsonParcels.write(this, out);
  }

  /** Builds the model field by field. */
  public static class Builder {
  }
}
