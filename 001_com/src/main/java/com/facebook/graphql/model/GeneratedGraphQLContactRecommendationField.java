/*
 * Models a recommendation field holding one final, immutable list of photos, which stays null
 * unless JSON, a parcel or the builder supplies it. Writing to a parcel goes through
 * JsonParcels.write. Reading back goes through JsonParcels.read, and the parcel constructor then
 * copies from the object it gets.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

/**
 * A field of a contact recommendation, with the photos that show it (photos{id,image}). Its JSON fields are final and
 * set from JSON, a parcel (its JSON) or the builder.
 */
public abstract class GeneratedGraphQLContactRecommendationField implements Parcelable {
  public static final Parcelable.Creator<GraphQLContactRecommendationField> CREATOR =
      new Parcelable.Creator<GraphQLContactRecommendationField>() {
        @Override
        public GraphQLContactRecommendationField createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLContactRecommendationField.class);
        }

        @Override
        public GraphQLContactRecommendationField[] newArray(int size) {
          return new GraphQLContactRecommendationField[size];
        }
      };

  @JsonProperty("photos")
  public final ImmutableList<GraphQLPhoto> photos;

  public GeneratedGraphQLContactRecommendationField() {
    this.photos = null;
  }

  protected GeneratedGraphQLContactRecommendationField(Parcel parcel) {
    this(JsonParcels.read(parcel, GraphQLContactRecommendationField.class));
  }

  /**
   * Copies the list reference, so both instances share one ImmutableList, which neither can
   * change.
   */
  private GeneratedGraphQLContactRecommendationField(GeneratedGraphQLContactRecommendationField other) {
    this.photos = other.photos;
  }

  protected GeneratedGraphQLContactRecommendationField(GeneratedGraphQLContactRecommendationField$Builder builder) {
    // Takes the builder's list as is; a builder whose setPhotos was never called gives null
    // photos.
    this.photos = builder.photos;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    JsonParcels.write(this, out);
  }
}
