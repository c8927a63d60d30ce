/*
 * Models a contact with a final id and name, set in one of four ways: empty, from a parcel, by
 * copying another instance, or from a GeneratedGraphQLContact$Builder. Parcelling passes the whole
 * object to JsonParcels.write, and reading gets a GraphQLContact back from JsonParcels.read.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A contact of the viewer (Contact {id,name}). Its JSON fields are final and
 * set from JSON, a parcel (its JSON) or the builder.
 */
public abstract class GeneratedGraphQLContact implements Parcelable {
  public static final Parcelable.Creator<GraphQLContact> CREATOR =
      new Parcelable.Creator<GraphQLContact>() {
        @Override
        public GraphQLContact createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLContact.class);
        }

        @Override
        public GraphQLContact[] newArray(int size) {
          // newArray(2) gives an array of two null slots, as Parcelable.Creator expects.
          return new GraphQLContact[size];
        }
      };

  @JsonProperty("id")
  public final String id;

  @JsonProperty("name")
  public final String name;

  public GeneratedGraphQLContact() {
    this.id = null;
    this.name = null;
  }

  /**
   * Reads a whole GraphQLContact from the parcel, then passes it to the private copy constructor,
   * which takes its id and name.
   */
  protected GeneratedGraphQLContact(Parcel parcel) {
    this(JsonParcels.read(parcel, GraphQLContact.class));
  }

  private GeneratedGraphQLContact(GeneratedGraphQLContact other) {
    this.id = other.id;
    this.name = other.name;
  }

  /**
   * The builder's values are taken as they stand, so a name that was never set arrives as null.
   */
  protected GeneratedGraphQLContact(GeneratedGraphQLContact$Builder builder) {
    this.id = builder.id;
    this.name = builder.name;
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
