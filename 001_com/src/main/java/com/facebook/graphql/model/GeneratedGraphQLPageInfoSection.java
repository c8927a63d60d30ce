package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A section of a page's about information. Its JSON fields are final and
 * set from JSON, a parcel (its JSON) or the builder.
 */
public abstract class GeneratedGraphQLPageInfoSection implements Parcelable {
  public static final Parcelable.Creator<GraphQLPageInfoSection> CREATOR =
      new Parcelable.Creator<GraphQLPageInfoSection>() {
        @Override
        public GraphQLPageInfoSection createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLPageInfoSection.class);
        }

        @Override
        public GraphQLPageInfoSection[] newArray(int size) {
          return new GraphQLPageInfoSection[size];
        }
      };

  public GeneratedGraphQLPageInfoSection() {
  }

  protected GeneratedGraphQLPageInfoSection(Parcel parcel) {
    this(JsonParcels.read(parcel, GraphQLPageInfoSection.class));
  }

  private GeneratedGraphQLPageInfoSection(GeneratedGraphQLPageInfoSection other) {
  }

  protected GeneratedGraphQLPageInfoSection(Builder builder) {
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

    public GraphQLPageInfoSection build() {
      return new GraphQLPageInfoSection(this);
    }
  }
}
