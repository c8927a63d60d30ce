package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A section of the viewer's contacts. Its JSON fields are final and
 * set from JSON, a parcel (its JSON) or the builder.
 */
public abstract class GeneratedGraphQLContactsSection implements Parcelable {
  public static final Parcelable.Creator<GraphQLContactsSection> CREATOR =
      new Parcelable.Creator<GraphQLContactsSection>() {
        @Override
        public GraphQLContactsSection createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLContactsSection.class);
        }

        @Override
        public GraphQLContactsSection[] newArray(int size) {
          return new GraphQLContactsSection[size];
        }
      };

  public GeneratedGraphQLContactsSection() {
  }

  protected GeneratedGraphQLContactsSection(Parcel parcel) {
    this(JsonParcels.read(parcel, GraphQLContactsSection.class));
  }

  private GeneratedGraphQLContactsSection(GeneratedGraphQLContactsSection other) {
  }

  protected GeneratedGraphQLContactsSection(Builder builder) {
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
