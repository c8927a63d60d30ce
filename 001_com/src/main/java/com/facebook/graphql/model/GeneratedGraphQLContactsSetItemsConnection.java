/*
 * Models a contacts-set connection that declares no fields of its own, so every constructor has
 * nothing to set and the nested Builder is empty. It still takes part in parcelling. Writing
 * passes the object to JsonParcels.write, and both the creator and the parcel constructor get a
 * GraphQLContactsSetItemsConnection back from JsonParcels.read.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The items of a contacts set. Its JSON fields are final and
 * set from JSON, a parcel (its JSON) or the builder.
 */
public abstract class GeneratedGraphQLContactsSetItemsConnection implements Parcelable {
  public static final Parcelable.Creator<GraphQLContactsSetItemsConnection> CREATOR =
      new Parcelable.Creator<GraphQLContactsSetItemsConnection>() {
        @Override
        public GraphQLContactsSetItemsConnection createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLContactsSetItemsConnection.class);
        }

        @Override
        public GraphQLContactsSetItemsConnection[] newArray(int size) {
          // newArray(4) returns four null slots for the caller to fill.
          return new GraphQLContactsSetItemsConnection[size];
        }
      };

  public GeneratedGraphQLContactsSetItemsConnection() {
  }

  protected GeneratedGraphQLContactsSetItemsConnection(Parcel parcel) {
    // The object read back goes to the copy constructor, which copies nothing, since this class
    // has no fields.
    this(JsonParcels.read(parcel, GraphQLContactsSetItemsConnection.class));
  }

  private GeneratedGraphQLContactsSetItemsConnection(GeneratedGraphQLContactsSetItemsConnection other) {
  }

  protected GeneratedGraphQLContactsSetItemsConnection(Builder builder) {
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
